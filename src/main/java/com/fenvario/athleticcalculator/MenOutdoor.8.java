package com.fenvario.athleticcalculator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.GestureDetector;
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

/**
 * An activity whose list adapters convert each row between a performance and points.
 */
public class MenOutdoor extends Activity implements
GestureDetector.OnGestureListener {

	Typeface light;
	Typeface semibold;
	Typeface lightitalic;
    
    int x = 0; 
    
    /**
     * 1 selects the light colors in the row adapters; any other value selects the dark colors.
     */
    int tema;

    //main ListView adapter for (Racing Road) - RR
    class ListAdapterRR extends BaseAdapter implements OnFocusChangeListener {
        /**
         * Holds one ListItem per row, indexed by list position. getView and all of its listeners
         * cast entries to ListItem.
         */
        public ArrayList myItems = new ArrayList();
        private LayoutInflater mInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        private EditText mText;
        private EditText mText1;
        private EditText mText2;
        private EditText mText3;
        private long mTextLostFocusTimestamp;
 
        /**
         * The text of a row's four fields is kept as strings. An empty string means the field is
         * blank, and getView writes these values back into recycled views.
         */
        class ListItem {
            String hourS;
            String minS;
            String secS;
            String pointsS;
        }

        /**
         * Caches the row's views. One holder is created per inflated view and reused through the
         * view's tag.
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
        	
        	//New for color change
        	public LinearLayout pozadina;
        }
        
        /**
         * Records when mText, the most recently inflated hour field, lost focus. That time is
         * later compared against a 250 ms window.
         */
        @Override public void onFocusChange(View v, boolean hasFocus) {
            if (v == mText && !hasFocus) {
            	mTextLostFocusTimestamp = System.currentTimeMillis();
            }
        }
             
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
        	x = 4;
        	ViewHolder holder;
                if (convertView == null)
                {
                    holder = new ViewHolder();
                    convertView = mInflater.inflate(R.layout.row, null);
                    
                    //adding holder fields

                    holder.hourInput = (EditText)convertView.findViewById(R.id.score_input_hour);
                    if (mText != null) {
                        holder.hourInput.setText(mText.getText());
                    }
                    // mText always refers to the newest inflated hour field, so the adapter-level
                    // timestamp tracks only that one field.
                    mText = holder.hourInput;
                    mText.setOnFocusChangeListener(this);
                    reclaimFocus(mText, mTextLostFocusTimestamp);

                    holder.minInput = (EditText)convertView.findViewById(R.id.score_input_min);
                    if (mText != null) {
                        holder.minInput.setText(mText.getText());
                    }
                    mText1 = holder.minInput;
                    mText1.setOnFocusChangeListener(this);
                    reclaimFocus(mText1, mTextLostFocusTimestamp);
                    
                    holder.secInput   = (EditText)convertView.findViewById(R.id.score_input_sec);
                    mText2 = holder.secInput;
                    mText2.setOnFocusChangeListener(this);
                    reclaimFocus(mText2, mTextLostFocusTimestamp);
                    
                    holder.pointsInput =(EditText)convertView.findViewById(R.id.points_input);
                    mText3 = holder.pointsInput;
                    mText3.setOnFocusChangeListener(this);
                    reclaimFocus(mText3, mTextLostFocusTimestamp);
                    
                    holder.toPoints   = (Button)convertView.findViewById(R.id.to_points);
                    holder.toScore    = (Button)convertView.findViewById(R.id.to_score);
                    holder.rowLine    = (View)convertView.findViewById(R.id.row_line);
                    holder.discTxt    = (TextView)convertView.findViewById(R.id.disc_txt);
                    holder.deleteScore	= (ImageButton)convertView.findViewById(R.id.score_delete);
                    holder.deletePoints	= (ImageButton)convertView.findViewById(R.id.points_delete);
                    
                    holder.hourInput.setTypeface(lightitalic);
                    holder.minInput.setTypeface(lightitalic);
                    holder.secInput.setTypeface(lightitalic);
                    holder.pointsInput.setTypeface(lightitalic);
                    holder.toPoints.setTypeface(light);
                    holder.toScore.setTypeface(light);
                    holder.discTxt.setTypeface(semibold);
                    holder.pozadina 	= (LinearLayout)convertView.findViewById(R.id.pozadinaRow);
                    
                    // A tema of 1 selects the light palette; any other value falls through to the
                    // dark one.
                    if(tema == 1)		//LIGHT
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
                    //edit_text text color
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
                    //edit_text text color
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
                   
                    // The holder is kept as the view's tag so a recycled view skips the lookups
                    // and theming above. As a result, theme colors are applied only when a view is
                    // first inflated.
                    convertView.setTag(holder);
                    }
                    else
                    {
                        holder = (ViewHolder)convertView.getTag();
                    }
                    
                    // The discipline label comes from Constants.MEN_OUT_RR at the same position as
                    // the coefficient arrays.
                    holder.discTxt.setText(Constants.MEN_OUT_RR[position]);
                    
                    holder.hourInput.setText(((ListItem)myItems.get(position)).hourS);
                    // The row index is stored as the view id because the focus listeners read it
                    // back with getId(). It is reset on every bind, since a recycled row view can
                    // be showing a different position. After this call the field no longer answers
                    // to its layout id, so every findViewById lookup has to stay in the inflation
                    // branch above.
                    holder.hourInput.setId(position);
                    holder.minInput.setText(((ListItem)myItems.get(position)).minS);
                    holder.minInput.setId(position);
                    holder.secInput.setText(((ListItem)myItems.get(position)).secS);
                    holder.secInput.setId(position);
                    holder.pointsInput.setText(((ListItem)myItems.get(position)).pointsS);
                    holder.pointsInput.setId(position);
                        
                    // This is a final copy so the anonymous listeners can reach the holder. It is
                    // the same object the buttons store as their tag.
                    final ViewHolder holder2 = holder;

                    // A view keeps only one focus listener, so this replaces the adapter listener
                    // set during inflation. On focus loss the typed text is copied into the
                    // ListItem for this row, and that copy is what a recycled view is refilled
                    // from. On focus gain the hint is cleared and the row switches to its
                    // highlight colors. The minutes, seconds and points listeners below follow the
                    // same pattern.
                    holder.hourInput.setOnFocusChangeListener(new OnFocusChangeListener() {
    					public void onFocusChange(final View v, boolean hasFocus) {
    						if(!hasFocus)
    						{
    						//get the position of the view
    						int position = v.getId();
    						//cast the view to edittext
    						final EditText HourInput=((EditText)v);
    						//change the data in the array
    						((ListItem)myItems.get(position)).hourS = HourInput.getText().toString();
    						holder2.hourInput.setHint("H"); 
    						
    						//New for color change
    						if(tema == 1)
    						{
    							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
    							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada)); 
    						}
    						else
    						{
    							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
    							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
    						}
    						} 
    						else
    						{  							
    							holder2.hourInput.setHint("");
    							//New for color change
        						if(tema == 1)
        						{
        							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
        							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne)); 
        						}
        						else
        						{
        							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
        							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
        						} 
    						}
    							
    					}
                    });
                    
                    holder.minInput.setOnFocusChangeListener(new OnFocusChangeListener() {
    					public void onFocusChange(final View v, boolean hasFocus) {
    						if(!hasFocus)
    						{
    						//get the position of the view
    						int position = v.getId();
    						//cast the view to edittext
    						final EditText MinInput=((EditText)v);
    						//change the data in the array
    						((ListItem)myItems.get(position)).minS = MinInput.getText().toString();
    						holder2.minInput.setHint("Min");
    						
    						//New for color change
    						if(tema == 1)
    						{
    							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
    							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada)); 
    						}
    						else
    						{
    							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
    							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
    						}
    						} 
    						else
    						{  							
    							holder2.minInput.setHint(""); 
    							//New for color change
        						if(tema == 1)
        						{
        							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
        							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne)); 
        						}
        						else
        						{
        							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
        							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
        						} 
    						}
    							
    					}
                    });
                    
                    holder.secInput.setOnFocusChangeListener(new OnFocusChangeListener() {
    					public void onFocusChange(final View v, boolean hasFocus) {
    						if(!hasFocus)
    						{
    						//get the position of the view
    						int position = v.getId();
    						//cast the view to edittext
    						final EditText SecInput=((EditText)v);
    						//change the data in the array
    						((ListItem)myItems.get(position)).secS = SecInput.getText().toString();
    						holder2.secInput.setHint("Sec");
    						
    						//New for color change
    						if(tema == 1)
    						{
    							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
    							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada)); 
    						}
    						else
    						{
    							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
    							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
    						}
    						} 
    						else
    						{  							
    							holder2.secInput.setHint(""); 
    							//New for color change
        						if(tema == 1)
        						{
        							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
        							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne)); 
        						}
        						else
        						{
        							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
        							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
        						} 
    						}
    							
    					}
                    });
                    
                    holder.pointsInput.setOnFocusChangeListener(new OnFocusChangeListener() {
    					public void onFocusChange(final View v, boolean hasFocus) {
    						if(!hasFocus)
    						{
    						//get the position of the view
    						int position = v.getId();
    						//cast the view to edittext
    						final EditText PointsInput=((EditText)v);
    						//change the data in the array
    						((ListItem)myItems.get(position)).pointsS = PointsInput.getText().toString();
    						holder2.pointsInput.setHint("Points");
    						
    						//New for color change
    						if(tema == 1)
    						{
    							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
    							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada)); 
    						}
    						else
    						{
    							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
    							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
    						}
    						} 
    						else
    						{  							
    							holder2.pointsInput.setHint(""); 
    							//New for color change
        						if(tema == 1)
        						{
        							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
        							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne)); 
        						}
        						else
        						{
        							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
        							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
        						} 
    						}
    							
    					}
                    });                   
                    
                    // Tapping the hour field toggles the soft keyboard and then requests focus.
                    // Nothing happens if the input method service is not available.
                    holder.hourInput.setOnClickListener(new OnClickListener(){
    					public void onClick(View v) {
    						InputMethodManager m = (InputMethodManager)
    						getSystemService(INPUT_METHOD_SERVICE);
    						if (m != null) {
    							m.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
    							holder2.hourInput.requestFocus();
    						}
    					}
    					
    				});
                    
                    Log.d("TXT", holder.secInput.getText().toString());
                    
                        // Row 0 has no hour field. Visibility and hints are set in both branches
                        // because a recycled view may arrive from the other kind of row.
                        if(position == 0) {
                            holder.hourInput.setVisibility(View.GONE);
                            holder.minInput.setVisibility(View.VISIBLE);
                            holder.secInput.setVisibility(View.VISIBLE);
                            holder.hourInput.setHint("H");
            				holder.minInput.setHint("Min");
            				holder.secInput.setHint("Sec");
        				
                        }
                        else {
                            holder.hourInput.setVisibility(View.VISIBLE);
                            holder.minInput.setVisibility(View.VISIBLE);
                            holder.secInput.setVisibility(View.VISIBLE);
                            holder.hourInput.setHint("H");
            				holder.minInput.setHint("Min");
            				holder.secInput.setHint("Sec");
                        }
                        // Row 8 hides its divider line and every other row shows it. This is also
                        // set both ways for the sake of recycled views.
                        if(position == 8)
                        {
                        	holder.rowLine.setVisibility(View.INVISIBLE);
                        }
                        else
                        {
                        	holder.rowLine.setVisibility(View.VISIBLE);
                        }
                        
                        // The click handlers read the holder back from the tag rather than from
                        // the enclosing scope.
                        holder.toPoints.setTag(holder);
                        // Converts the entered time into points. The listener is set again on
                        // every bind, so the position it captured always matches the row being
                        // shown.
                        holder.toPoints.setOnClickListener(new OnClickListener(){
        					public void onClick(View v) {
        						ViewHolder holder = (ViewHolder)v.getTag();
        						double var1        = 0.0;
        						double var2        = 0.0;
        						double var3        = 0.0;
        						
        						String what = null;
        						String what1 = null;
        						String what2 = null;
        						
        						// Each row takes its coefficients from Constants.MEN_OUT_RR_A and
        						// MEN_OUT_RR_B at its own position, so those arrays must line up
        						// with Constants.MEN_OUT_RR. c is 0 for every row.
        						if(position == 0)
        						{
        						double a           = Constants.MEN_OUT_RR_A[position];
                    			double b           = Constants.MEN_OUT_RR_B[position];
                    			double c           = 0.0;
                    			double input;
        						
        						// An empty field counts as 0 and is filled with "0", so after a
        						// conversion none of the stored time strings is empty.
        						what = holder.secInput.getText().toString();
        						if(what.matches(""))
        						{
        							var1 = 0;
        							holder.secInput.setText("0");
        						}
        						else
        							var1 = Double.parseDouble(what);
    						
        						what1 = holder.minInput.getText().toString();
        						if(what1.matches(""))
        						{
        							var2 = 0;
        							holder.minInput.setText("0");
        						}
        						else
        							var2 = Double.parseDouble(what1)*60;
            					
        						what2 = holder.hourInput.getText().toString();
        						if(what2.matches(""))
        						{
        							var3 = 0;
        							holder.hourInput.setText("0");
        						}
        						else
        							var3 = Double.parseDouble(what2)*3600;
						
        						// Total time in seconds is seconds + minutes*60 + hours*3600. For
        						// example, 1 h, 2 min and 3.5 s give 3600 + 120 + 3.5 = 3723.5. On
        						// row 0 the hour field is hidden but is still read.
        						input = var1 + var2 + var3;
    					
        						//clamp to the table limit
        						if(input > b)
        							input = b;
            					
        						// TrackFunc receives the clamped time, so any total above b scores
        						// the same as b.
        						double rez = Formulas.TrackFunc(input,a,b,c);
        						System.out.println(input);
        						// Points are cast to int, which truncates rather than rounds. Any
        						// total below 1 second, including all fields empty, shows 0
        						// whatever the formula returns.
        						if(input >= 1.00)
        						 holder.pointsInput.setText(String.valueOf((int)rez));	
        						else
        							holder.pointsInput.setText("0");
        						 
        						 ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
        						 ((ListItem)myItems.get(position)).hourS   = holder2.hourInput.getText().toString();
        						 ((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
        						 ((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
        						
        						}
        						
        						// Rows 1 to 8 repeat the row 0 steps with their own a and b.
        						if(position == 1)
        						{
        						double a           = Constants.MEN_OUT_RR_A[position];
                    			double b           = Constants.MEN_OUT_RR_B[position];
                    			double c           = 0.0;
                    			double input;
        						
        						what = holder.secInput.getText().toString();
        						if(what.matches(""))
        						{
        							var1 = 0;
        							holder.secInput.setText("0");
        						}
        						else
        							var1 = Double.parseDouble(what);
    						
        						what1 = holder.minInput.getText().toString();
        						if(what1.matches(""))
        						{
        							var2 = 0;
        							holder.minInput.setText("0");
        						}
        						else
        							var2 = Double.parseDouble(what1)*60;
            					
        						what2 = holder.hourInput.getText().toString();
        						if(what2.matches(""))
        						{
        							var3 = 0;
        							holder.hourInput.setText("0");
        						}
        						else
        							var3 = Double.parseDouble(what2)*3600;
						
        						input = var1 + var2 + var3;
    					
        						//clamp to the table limit
        						if(input > b)
        							input = b;
            					
        						double rez = Formulas.TrackFunc(input,a,b,c);
        						System.out.println(input);
        						if(input >= 1.00)
        						 holder.pointsInput.setText(String.valueOf((int)rez));	
        						else
        							holder.pointsInput.setText("0");
        						 
        						 ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
        						 ((ListItem)myItems.get(position)).hourS   = holder2.hourInput.getText().toString();
        						 ((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
        						 ((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
        						
        						}
        						
        						if(position == 2)
        						{
        						double a           = Constants.MEN_OUT_RR_A[position];
                    			double b           = Constants.MEN_OUT_RR_B[position];
                    			double c           = 0.0;
                    			double input;
        						
        						what = holder.secInput.getText().toString();
        						if(what.matches(""))
        						{
        							var1 = 0;
        							holder.secInput.setText("0");
        						}
        						else
        							var1 = Double.parseDouble(what);
    						
        						what1 = holder.minInput.getText().toString();
        						if(what1.matches(""))
        						{
        							var2 = 0;
        							holder.minInput.setText("0");
        						}
        						else
        							var2 = Double.parseDouble(what1)*60;
            					
        						what2 = holder.hourInput.getText().toString();
        						if(what2.matches(""))
        						{
        							var3 = 0;
        							holder.hourInput.setText("0");
        						}
        						else
        							var3 = Double.parseDouble(what2)*3600;
						
        						input = var1 + var2 + var3;
    					
        						//clamp to the table limit
        						if(input > b)
        							input = b;
            					
        						double rez = Formulas.TrackFunc(input,a,b,c);
        						System.out.println(input);
        						if(input >= 1.00)
        						 holder.pointsInput.setText(String.valueOf((int)rez));	
        						else
        							holder.pointsInput.setText("0");
        						 
        						 ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
        						 ((ListItem)myItems.get(position)).hourS   = holder2.hourInput.getText().toString();
        						 ((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
        						 ((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
        						
        						}
        						
        						if(position == 3)
        						{
        						double a           = Constants.MEN_OUT_RR_A[position];
                    			double b           = Constants.MEN_OUT_RR_B[position];
                    			double c           = 0.0;
                    			double input;
        						
        						what = holder.secInput.getText().toString();
        						if(what.matches(""))
        						{
        							var1 = 0;
        							holder.secInput.setText("0");
        						}
        						else
        							var1 = Double.parseDouble(what);
    						
        						what1 = holder.minInput.getText().toString();
        						if(what1.matches(""))
        						{
        							var2 = 0;
        							holder.minInput.setText("0");
        						}
        						else
        							var2 = Double.parseDouble(what1)*60;
            					
        						what2 = holder.hourInput.getText().toString();
        						if(what2.matches(""))
        						{
        							var3 = 0;
        							holder.hourInput.setText("0");
        						}
        						else
        							var3 = Double.parseDouble(what2)*3600;
						
        						input = var1 + var2 + var3;
    					
        						//clamp to the table limit
        						if(input > b)
        							input = b;
            					
        						double rez = Formulas.TrackFunc(input,a,b,c);
        						System.out.println(input);
        						if(input >= 1.00)
        						 holder.pointsInput.setText(String.valueOf((int)rez));	
        						else
        							holder.pointsInput.setText("0");
        						 
        						 ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
        						 ((ListItem)myItems.get(position)).hourS   = holder2.hourInput.getText().toString();
        						 ((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
        						 ((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
        						
        						}
        						
        						if(position == 4)
        						{
        						double a           = Constants.MEN_OUT_RR_A[position];
                    			double b           = Constants.MEN_OUT_RR_B[position];
                    			double c           = 0.0;
                    			double input;
        						
        						what = holder.secInput.getText().toString();
        						if(what.matches(""))
        						{
        							var1 = 0;
        							holder.secInput.setText("0");
        						}
        						else
        							var1 = Double.parseDouble(what);
    						
        						what1 = holder.minInput.getText().toString();
        						if(what1.matches(""))
        						{
        							var2 = 0;
        							holder.minInput.setText("0");
        						}
        						else
        							var2 = Double.parseDouble(what1)*60;
            					
        						what2 = holder.hourInput.getText().toString();
        						if(what2.matches(""))
        						{
        							var3 = 0;
        							holder.hourInput.setText("0");
        						}
        						else
        							var3 = Double.parseDouble(what2)*3600;
						
        						input = var1 + var2 + var3;
    					
        						//clamp to the table limit
        						if(input > b)
        							input = b;
            					
        						double rez = Formulas.TrackFunc(input,a,b,c);
        						System.out.println(input);
        						if(input >= 1.00)
        						 holder.pointsInput.setText(String.valueOf((int)rez));	
        						else
        							holder.pointsInput.setText("0");
        						 
        						 ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
        						 ((ListItem)myItems.get(position)).hourS   = holder2.hourInput.getText().toString();
        						 ((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
        						 ((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
        						
        						}
        						
        						if(position == 5)
        						{
        						double a           = Constants.MEN_OUT_RR_A[position];
                    			double b           = Constants.MEN_OUT_RR_B[position];
                    			double c           = 0.0;
                    			double input;
        						
        						what = holder.secInput.getText().toString();
        						if(what.matches(""))
        						{
        							var1 = 0;
        							holder.secInput.setText("0");
        						}
        						else
        							var1 = Double.parseDouble(what);
    						
        						what1 = holder.minInput.getText().toString();
        						if(what1.matches(""))
        						{
        							var2 = 0;
        							holder.minInput.setText("0");
        						}
        						else
        							var2 = Double.parseDouble(what1)*60;
            					
        						what2 = holder.hourInput.getText().toString();
        						if(what2.matches(""))
        						{
        							var3 = 0;
        							holder.hourInput.setText("0");
        						}
        						else
        							var3 = Double.parseDouble(what2)*3600;
						
        						input = var1 + var2 + var3;
    					
        						//clamp to the table limit
        						if(input > b)
        							input = b;
            					
        						double rez = Formulas.TrackFunc(input,a,b,c);
        						System.out.println(input);
        						if(input >= 1.00)
        						 holder.pointsInput.setText(String.valueOf((int)rez));	
        						else
        							holder.pointsInput.setText("0");
        						 
        						 ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
        						 ((ListItem)myItems.get(position)).hourS   = holder2.hourInput.getText().toString();
        						 ((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
        						 ((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
        						
        						}
        						
        						if(position == 6)
        						{
        						double a           = Constants.MEN_OUT_RR_A[position];
                    			double b           = Constants.MEN_OUT_RR_B[position];
                    			double c           = 0.0;
                    			double input;
        						
        						what = holder.secInput.getText().toString();
        						if(what.matches(""))
        						{
        							var1 = 0;
        							holder.secInput.setText("0");
        						}
        						else
        							var1 = Double.parseDouble(what);
    						
        						what1 = holder.minInput.getText().toString();
        						if(what1.matches(""))
        						{
        							var2 = 0;
        							holder.minInput.setText("0");
        						}
        						else
        							var2 = Double.parseDouble(what1)*60;
            					
        						what2 = holder.hourInput.getText().toString();
        						if(what2.matches(""))
        						{
        							var3 = 0;
        							holder.hourInput.setText("0");
        						}
        						else
        							var3 = Double.parseDouble(what2)*3600;
						
        						input = var1 + var2 + var3;
    					
        						//clamp to the table limit
        						if(input > b)
        							input = b;
            					
        						double rez = Formulas.TrackFunc(input,a,b,c);
        						System.out.println(input);
        						if(input >= 1.00)
        						 holder.pointsInput.setText(String.valueOf((int)rez));	
        						else
        							holder.pointsInput.setText("0");
        						 
        						 ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
        						 ((ListItem)myItems.get(position)).hourS   = holder2.hourInput.getText().toString();
        						 ((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
        						 ((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
        						
        						}
        						
        						if(position == 7)
        						{
        						double a           = Constants.MEN_OUT_RR_A[position];
                    			double b           = Constants.MEN_OUT_RR_B[position];
                    			double c           = 0.0;
                    			double input;
        						
        						what = holder.secInput.getText().toString();
        						if(what.matches(""))
        						{
        							var1 = 0;
        							holder.secInput.setText("0");
        						}
        						else
        							var1 = Double.parseDouble(what);
    						
        						what1 = holder.minInput.getText().toString();
        						if(what1.matches(""))
        						{
        							var2 = 0;
        							holder.minInput.setText("0");
        						}
        						else
        							var2 = Double.parseDouble(what1)*60;
            					
        						what2 = holder.hourInput.getText().toString();
        						if(what2.matches(""))
        						{
        							var3 = 0;
        							holder.hourInput.setText("0");
        						}
        						else
        							var3 = Double.parseDouble(what2)*3600;
						
        						input = var1 + var2 + var3;
    					
        						//clamp to the table limit
        						if(input > b)
        							input = b;
            					
        						double rez = Formulas.TrackFunc(input,a,b,c);
        						System.out.println(input);
        						if(input >= 1.00)
        						 holder.pointsInput.setText(String.valueOf((int)rez));	
        						else
        							holder.pointsInput.setText("0");
        						 
        						 ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
        						 ((ListItem)myItems.get(position)).hourS   = holder2.hourInput.getText().toString();
        						 ((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
        						 ((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
        						
        						}
        						
        						if(position == 8)
        						{
        						double a           = Constants.MEN_OUT_RR_A[position];
                    			double b           = Constants.MEN_OUT_RR_B[position];
                    			double c           = 0.0;
                    			double input;
        						
        						what = holder.secInput.getText().toString();
        						if(what.matches(""))
        						{
        							var1 = 0;
        							holder.secInput.setText("0");
        						}
        						else
        							var1 = Double.parseDouble(what);
    						
        						what1 = holder.minInput.getText().toString();
        						if(what1.matches(""))
        						{
        							var2 = 0;
        							holder.minInput.setText("0");
        						}
        						else
        							var2 = Double.parseDouble(what1)*60;
            					
        						what2 = holder.hourInput.getText().toString();
        						if(what2.matches(""))
        						{
        							var3 = 0;
        							holder.hourInput.setText("0");
        						}
        						else
        							var3 = Double.parseDouble(what2)*3600;
						
        						input = var1 + var2 + var3;
    					
        						//clamp to the table limit
        						if(input > b)
        							input = b;
            					
        						double rez = Formulas.TrackFunc(input,a,b,c);
        						System.out.println(input);
        						if(input >= 1.00)
        						 holder.pointsInput.setText(String.valueOf((int)rez));	
        						else
        							holder.pointsInput.setText("0");
        						 
        						 ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
        						 ((ListItem)myItems.get(position)).hourS   = holder2.hourInput.getText().toString();
        						 ((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
        						 ((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
        						
        						}
        						
        					}
                        });
                        
                        holder.toScore.setTag(holder);
                        holder.toScore.setOnClickListener(new OnClickListener(){
        					public void onClick(View v) {
        						
        						ViewHolder holder = (ViewHolder)v.getTag();
        						// Converts points back into a time. Text that does not parse as a
        						// number becomes 0 and the field is reset to "0". Points above the
        						// row's ceiling are treated as that ceiling.
        						if(position == 0)
                    			{
        							double a           = Constants.MEN_OUT_RR_A[position];
        							double b           = Constants.MEN_OUT_RR_B[position];
        							double c           = 0.0;
        							
        							double input;
        							
        							String what = holder.pointsInput.getText().toString();
        							
        							try {
        		                    	input = Double.parseDouble(what);
        		                    	if(input > 5239.0)
        		                    	{
        		                    		input = 5239.0;
        		                    	}
        		                    	 Log.d("Is int", "YES");
        		                     } catch (NumberFormatException nfe) {
        		                       input = 0;
        		                       holder.pointsInput.setText("0");
        		                       Log.d("Is int", "NO");
        		                     }
        							
        							// rez is handled as seconds, the same unit toPoints feeds into
        							// TrackFunc.
        							double rez = Formulas.ReverseTrackFunc(input,a,b,c);
        							// A result above 60 is split. Row 0 splits only into minutes
        							// and seconds because its hour field is hidden, and it leaves
        							// the hour field and the stored hourS untouched.
        							if(rez > 60)
        							{
        								Log.d("???", "Moras pretvoriti u minute i sekunde");
        								double ret[] = Formulas.ToMinutesFunc(rez);
        								System.out.println((int)ret[0]); //min
        								System.out.println(ret[1]);      //sek
        								holder.minInput.setText(String.valueOf((int)ret[0]));
        								// String.valueOf on a double always keeps a decimal part,
        								// so 5 seconds shows as "5.0". Minutes are cast to int and
        								// are therefore truncated.
        								holder.secInput.setText(String.valueOf(ret[1])); 
        							}
        							else
        							{
        							// At or under 60 the whole result goes into the seconds field
        							// and minutes become "0".
        							holder.secInput.setText(String.valueOf(rez)); //Ovde su sekunde
        							holder.minInput.setText("0");
        							}
        							
        							((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
        							((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
        							((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
        							
                    			}	
        						// Rows 1 to 8 split results above 60 into hours, minutes and
        						// seconds with ToHoursFunc. Each of these rows caps points at its
        						// own ceiling.
        						if(position == 1)
                    			{
        							double a           = Constants.MEN_OUT_RR_A[position];
        							double b           = Constants.MEN_OUT_RR_B[position];
        							double c           = 0.0;
        							
        							double input;
        							
        							String what = holder.pointsInput.getText().toString();
        							
        							try {
        		                    	input = Double.parseDouble(what);
        		                    	if(input > 5121.0)
        		                    	{
        		                    		input = 5121.0;
        		                    	}
        		                    	 Log.d("Is int", "YES");
        		                     } catch (NumberFormatException nfe) {
        		                       input = 0;
        		                       holder.pointsInput.setText("0");
        		                       Log.d("Is int", "NO");
        		                     }
        							
        							double rez = Formulas.ReverseTrackFunc(input,a,b,c);
        							if(rez > 60)
        							{
        								Log.d("???", "Moras pretvoriti u minute i sekunde");
        								double ret[] = Formulas.ToHoursFunc(rez);
        								System.out.println((int)ret[0]); //h
        								System.out.println(ret[1]);      //min
        								System.out.println(ret[2]);      //sek
        								holder.hourInput.setText(String.valueOf((int)ret[0]));
        								holder.minInput.setText(String.valueOf((int)ret[1]));
        								holder.secInput.setText(String.valueOf(ret[2]));
        							}
        							else
        							{
        								// At or under 60, hours and minutes are set to "0" so no
        								// earlier value stays beside the new seconds.
        								holder.hourInput.setText("0");
        								holder.minInput.setText("0");
        								holder.secInput.setText(String.valueOf(rez));
        							}
        							
        							((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
        							((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
        							((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
        							((ListItem)myItems.get(position)).hourS   = holder2.hourInput.getText().toString();
        							
                    			}
        						
        						if(position == 2)
                    			{
        							double a           = Constants.MEN_OUT_RR_A[position];
        							double b           = Constants.MEN_OUT_RR_B[position];
        							double c           = 0.0;
        							
        							double input;
        							
        							String what = holder.pointsInput.getText().toString();
        							
        							try {
        		                    	input = Double.parseDouble(what);
        		                    	if(input > 5102.0)
        		                    	{
        		                    		input = 5102.0;
        		                    	}
        		                    	 Log.d("Is int", "YES");
        		                     } catch (NumberFormatException nfe) {
        		                       input = 0;
        		                       holder.pointsInput.setText("0");
        		                       Log.d("Is int", "NO");
        		                     }
        							
        							double rez = Formulas.ReverseTrackFunc(input,a,b,c);
        							if(rez > 60)
        							{
        								Log.d("???", "Moras pretvoriti u minute i sekunde");
        								double ret[] = Formulas.ToHoursFunc(rez);
        								System.out.println((int)ret[0]); //h
        								System.out.println(ret[1]);      //min
        								System.out.println(ret[2]);      //sek
        								holder.hourInput.setText(String.valueOf((int)ret[0]));
        								holder.minInput.setText(String.valueOf((int)ret[1]));
        								holder.secInput.setText(String.valueOf(ret[2]));
        							}
        							else
        							{
        								holder.hourInput.setText("0");
        								holder.minInput.setText("0");
        								holder.secInput.setText(String.valueOf(rez));
        							}
        							
        							((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
        							((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
        							((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
        							((ListItem)myItems.get(position)).hourS   = holder2.hourInput.getText().toString();
        							
                    			}
        						
        						if(position == 3)
                    			{
        							double a           = Constants.MEN_OUT_RR_A[position];
        							double b           = Constants.MEN_OUT_RR_B[position];
        							double c           = 0.0;
        							
        							double input;
        							
        							String what = holder.pointsInput.getText().toString();
        							
        							try {
        		                    	input = Double.parseDouble(what);
        		                    	if(input > 5038.0)
        		                    	{
        		                    		input = 5038.0;
        		                    	}
        		                    	 Log.d("Is int", "YES");
        		                     } catch (NumberFormatException nfe) {
        		                       input = 0;
        		                       holder.pointsInput.setText("0");
        		                       Log.d("Is int", "NO");
        		                     }
        							
        							double rez = Formulas.ReverseTrackFunc(input,a,b,c);
        							if(rez > 60)
        							{
        								Log.d("???", "Moras pretvoriti u minute i sekunde");
        								double ret[] = Formulas.ToHoursFunc(rez);
        								System.out.println((int)ret[0]); //h
        								System.out.println(ret[1]);      //min
        								System.out.println(ret[2]);      //sek
        								holder.hourInput.setText(String.valueOf((int)ret[0]));
        								holder.minInput.setText(String.valueOf((int)ret[1]));
        								holder.secInput.setText(String.valueOf(ret[2]));
        							}
        							else
        							{
        								holder.hourInput.setText("0");
        								holder.minInput.setText("0");
        								holder.secInput.setText(String.valueOf(rez));
        							}
        							
        							((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
        							((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
        							((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
        							((ListItem)myItems.get(position)).hourS   = holder2.hourInput.getText().toString();
        							
                    			}
        						
        						if(position == 4)
                    			{
        							double a           = Constants.MEN_OUT_RR_A[position];
        							double b           = Constants.MEN_OUT_RR_B[position];
        							double c           = 0.0;
        							
        							double input;
        							
        							String what = holder.pointsInput.getText().toString();
        							
        							try {
        		                    	input = Double.parseDouble(what);
        		                    	if(input > 5025.0)
        		                    	{
        		                    		input = 5025.0;
        		                    	}
        		                    	 Log.d("Is int", "YES");
        		                     } catch (NumberFormatException nfe) {
        		                       input = 0;
        		                       holder.pointsInput.setText("0");
        		                       Log.d("Is int", "NO");
        		                     }
        							
        							double rez = Formulas.ReverseTrackFunc(input,a,b,c);
        							if(rez > 60)
        							{
        								Log.d("???", "Moras pretvoriti u minute i sekunde");
        								double ret[] = Formulas.ToHoursFunc(rez);
        								System.out.println((int)ret[0]); //h
        								System.out.println(ret[1]);      //min
        								System.out.println(ret[2]);      //sek
        								holder.hourInput.setText(String.valueOf((int)ret[0]));
        								holder.minInput.setText(String.valueOf((int)ret[1]));
        								holder.secInput.setText(String.valueOf(ret[2]));
        							}
        							else
        							{
        								holder.hourInput.setText("0");
        								holder.minInput.setText("0");
        								holder.secInput.setText(String.valueOf(rez));
        							}
        							
        							((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
        							((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
        							((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
        							((ListItem)myItems.get(position)).hourS   = holder2.hourInput.getText().toString();
        							
                    			}
        						
        						if(position == 5)
                    			{
        							double a           = Constants.MEN_OUT_RR_A[position];
        							double b           = Constants.MEN_OUT_RR_B[position];
        							double c           = 0.0;
        							
        							double input;
        							
        							String what = holder.pointsInput.getText().toString();
        							
        							try {
        		                    	input = Double.parseDouble(what);
        		                    	if(input > 4928.0)
        		                    	{
        		                    		input = 4928.0;
        		                    	}
        		                    	 Log.d("Is int", "YES");
        		                     } catch (NumberFormatException nfe) {
        		                       input = 0;
        		                       holder.pointsInput.setText("0");
        		                       Log.d("Is int", "NO");
        		                     }
        							
        							double rez = Formulas.ReverseTrackFunc(input,a,b,c);
        							if(rez > 60)
        							{
        								Log.d("???", "Moras pretvoriti u minute i sekunde");
        								double ret[] = Formulas.ToHoursFunc(rez);
        								System.out.println((int)ret[0]); //h
        								System.out.println(ret[1]);      //min
        								System.out.println(ret[2]);      //sek
        								holder.hourInput.setText(String.valueOf((int)ret[0]));
        								holder.minInput.setText(String.valueOf((int)ret[1]));
        								holder.secInput.setText(String.valueOf(ret[2]));
        							}
        							else
        							{
        								holder.hourInput.setText("0");
        								holder.minInput.setText("0");
        								holder.secInput.setText(String.valueOf(rez));
        							}
        							
        							((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
        							((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
        							((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
        							((ListItem)myItems.get(position)).hourS   = holder2.hourInput.getText().toString();
        							
                    			}
        						
        						if(position == 6)
                    			{
        							double a           = Constants.MEN_OUT_RR_A[position];
        							double b           = Constants.MEN_OUT_RR_B[position];
        							double c           = 0.0;
        							
        							double input;
        							
        							String what = holder.pointsInput.getText().toString();
        							
        							try {
        		                    	input = Double.parseDouble(what);
        		                    	if(input > 4826.0)
        		                    	{
        		                    		input = 4826.0;
        		                    	}
        		                    	 Log.d("Is int", "YES");
        		                     } catch (NumberFormatException nfe) {
        		                       input = 0;
        		                       holder.pointsInput.setText("0");
        		                       Log.d("Is int", "NO");
        		                     }
        							
        							double rez = Formulas.ReverseTrackFunc(input,a,b,c);
        							if(rez > 60)
        							{
        								Log.d("???", "Moras pretvoriti u minute i sekunde");
        								double ret[] = Formulas.ToHoursFunc(rez);
        								System.out.println((int)ret[0]); //h
        								System.out.println(ret[1]);      //min
        								System.out.println(ret[2]);      //sek
        								holder.hourInput.setText(String.valueOf((int)ret[0]));
        								holder.minInput.setText(String.valueOf((int)ret[1]));
        								holder.secInput.setText(String.valueOf(ret[2]));
        							}
        							else
        							{
        								holder.hourInput.setText("0");
        								holder.minInput.setText("0");
        								holder.secInput.setText(String.valueOf(rez));
        							}
        							
        							((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
        							((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
        							((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
        							((ListItem)myItems.get(position)).hourS   = holder2.hourInput.getText().toString();
        							
                    			}
        						
        						if(position == 7)
                    			{
        							double a           = Constants.MEN_OUT_RR_A[position];
        							double b           = Constants.MEN_OUT_RR_B[position];
        							double c           = 0.0;
        							
        							double input;
        							
        							String what = holder.pointsInput.getText().toString();
        							
        							try {
        		                    	input = Double.parseDouble(what);
        		                    	if(input > 4647.0)
        		                    	{
        		                    		input = 4647.0;
        		                    	}
        		                    	 Log.d("Is int", "YES");
        		                     } catch (NumberFormatException nfe) {
        		                       input = 0;
        		                       holder.pointsInput.setText("0");
        		                       Log.d("Is int", "NO");
        		                     }
        							
        							double rez = Formulas.ReverseTrackFunc(input,a,b,c);
        							if(rez > 60)
        							{
        								Log.d("???", "Moras pretvoriti u minute i sekunde");
        								double ret[] = Formulas.ToHoursFunc(rez);
        								System.out.println((int)ret[0]); //h
        								System.out.println(ret[1]);      //min
        								System.out.println(ret[2]);      //sek
        								holder.hourInput.setText(String.valueOf((int)ret[0]));
        								holder.minInput.setText(String.valueOf((int)ret[1]));
        								holder.secInput.setText(String.valueOf(ret[2]));
        							}
        							else
        							{
        								holder.hourInput.setText("0");
        								holder.minInput.setText("0");
        								holder.secInput.setText(String.valueOf(rez));
        							}
        							
        							((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
        							((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
        							((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
        							((ListItem)myItems.get(position)).hourS   = holder2.hourInput.getText().toString();
        							
                    			}
        						
        						if(position == 8)
                    			{
        							double a           = Constants.MEN_OUT_RR_A[position];
        							double b           = Constants.MEN_OUT_RR_B[position];
        							double c           = 0.0;
        							
        							double input;
        							
        							String what = holder.pointsInput.getText().toString();
        							
        							try {
        		                    	input = Double.parseDouble(what);
        		                    	if(input > 4168.0)
        		                    	{
        		                    		input = 4168.0;
        		                    	}
        		                    	 Log.d("Is int", "YES");
        		                     } catch (NumberFormatException nfe) {
        		                       input = 0;
        		                       holder.pointsInput.setText("0");
        		                       Log.d("Is int", "NO");
        		                     }
        							
        							double rez = Formulas.ReverseTrackFunc(input,a,b,c);
        							if(rez > 60)
        							{
        								Log.d("???", "Moras pretvoriti u minute i sekunde");
        								double ret[] = Formulas.ToHoursFunc(rez);
        								System.out.println((int)ret[0]); //h
        								System.out.println(ret[1]);      //min
        								System.out.println(ret[2]);      //sek
        								holder.hourInput.setText(String.valueOf((int)ret[0]));
        								holder.minInput.setText(String.valueOf((int)ret[1]));
        								holder.secInput.setText(String.valueOf(ret[2]));
        							}
        							else
        							{
        								holder.hourInput.setText("0");
        								holder.minInput.setText("0");
        								holder.secInput.setText(String.valueOf(rez));
        							}
        							
        							((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
        							((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
        							((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
        							((ListItem)myItems.get(position)).hourS   = holder2.hourInput.getText().toString();
        							
                    			}
        						
        					}
                        });
                        
                        holder.pointsInput.setTag(holder);
                        holder.pointsInput.setOnEditorActionListener(new OnEditorActionListener() {
        					public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        						if(actionId == EditorInfo.IME_ACTION_DONE){
        							// Pressing Done on the points field runs the same conversion
        							// as the to-score button, then calls hideKeyboard. Returning
        							// false leaves the action unconsumed, so the TextView's own
        							// handling of it still runs.
        							holder2.toScore.performClick();
        							
        							//Hide keyboard
        							hideKeyboard();
        							
        				        }
        				        return false;
        				    }
                        });
                        
                        holder.secInput.setTag(holder);
                        holder.secInput.setOnEditorActionListener(new OnEditorActionListener() {
                        	
        					public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        						
        						ViewHolder holder = (ViewHolder)v.getTag();
        						
        						if(actionId == EditorInfo.IME_ACTION_DONE){
        							// Pressing Done on the seconds field runs the to-points
        							// conversion for this row.
        							holder2.toPoints.performClick();
        							
        							//Hide keyboard
        							hideKeyboard();
        							
        				        }
        				        return false;
        				    }
                        });
                        
                        
                        holder.deleteScore.setTag(holder);
                        holder.deleteScore.setOnClickListener(new OnClickListener(){
        					public void onClick(View v) {
        						
        						ViewHolder holder = (ViewHolder)v.getTag();
        						
        						// Only the time fields are cleared; the points field and its
        						// stored value are kept. The stored time strings are then copied
        						// from the now empty fields, so a rebind does not bring the old
        						// time back.
        						holder.secInput.setText("");
        						holder.minInput.setText("");
        						holder.hourInput.setText("");
        						holder.secInput.requestFocus();
        						//Brisi i iz m niza
        						((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
            					((ListItem)myItems.get(position)).minS = holder2.minInput.getText().toString();
            					((ListItem)myItems.get(position)).hourS = holder2.hourInput.getText().toString();
        						
        					}
                        });
                        
                        holder.deletePoints.setTag(holder);
                        holder.deletePoints.setOnClickListener(new OnClickListener(){
        					public void onClick(View v) {
        						
        						ViewHolder holder = (ViewHolder)v.getTag();
        						// Only the points field is cleared. Its empty text is written to
        						// the item so a rebind shows the field empty.
        						holder.pointsInput.setText("");
        						holder.pointsInput.requestFocus();
        						((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
        						
        					}
                        });
                        return convertView;
         }
    }
    
    class ListAdapterRW extends BaseAdapter implements OnFocusChangeListener{

         /**
          * The same per-row text holder, used by the RW list.
          */
         class ListItem {
             String hourS;
             String minS;
             String secS;
             String pointsS;
         }

    	 public ArrayList myItems = new ArrayList();
    	 
         /**
          * Builds one empty item per Constants.MEN_OUT_RW entry, so the size of myItems equals
          * getCount(). An empty string stands for an empty field.
          */
         public ListAdapterRW() {
             for (int i = 0; i < Constants.MEN_OUT_RW.length; ++i) 
             {
                 ListItem listItem = new ListItem();
                 
                 listItem.hourS = "";
                 listItem.minS = "";
                 listItem.secS = "";
                 listItem.pointsS = "";
                 
                 myItems.add(listItem);
                 // -1 tells reclaimFocus that no field has lost focus yet.
                 mTextLostFocusTimestamp = -1;
             }
             
             notifyDataSetChanged();
         }
         private LayoutInflater mInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         private EditText mText;
         private EditText mText1;
         private EditText mText2;
         private EditText mText3;
         private long mTextLostFocusTimestamp;
  
         @Override
         public int getCount() {
         	// The count comes from Constants.MEN_OUT_RW, which matches the number of items built
         	// in the constructor.
         	return Constants.MEN_OUT_RW.length;
         }
  
         @Override
         public Object getItem(int position) {
         	// This returns the position itself, not the ListItem; read myItems to get the row
         	// data.
         	return position;
         }
  
         @Override
         public long getItemId(int position) {
         	return position;
         }
         
         // refocus a field that lost focus less than 250 ms ago
         private void reclaimFocus(View v, long timestamp) {
             // A value of -1 means no loss of focus has been recorded. For example, if focus was
             // lost at 1000 ms and this runs at 1200 ms, the gap of 200 is under 250 and focus
             // returns; at 1300 ms it does not.
             if (timestamp != -1 && System.currentTimeMillis() - timestamp < 250) {
             	v.requestFocus();
             }
         }
     }
	
}
