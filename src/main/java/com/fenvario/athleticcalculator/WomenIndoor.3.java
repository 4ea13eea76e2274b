package com.fenvario.athleticcalculator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import java.util.ArrayList;

public class WomenIndoor extends Activity implements GestureDetector.OnGestureListener   {
	
	Button b1, b2, b3, b4, b5;
	EditText wic60HScore, wic800ScoreSec, wic800ScoreMin, wicHighJumpScore, wicLongJumpScore,wicShotPutScore;
	int x=0;
	TextView wic60H, wic60HPoints, wicHighJump, wicHighJumpPoints, wicLongJump, wicLongJumpPoints ;
	TextView wicShotPut, wicShotPutPoints, wic800, wic800Points, wicTotal, textWhat;
	Button  convertBtn;
	ImageButton backBTN, categoryBTN, shareToGoogle, shareToFb, shareToTwitter;
	ViewFlipper flip;
	LinearLayout topBar, pozadinaCombine;
	String total = "Total: ";
    /**
     * Stays null until checkConnectivity runs, so unboxing it before then throws
     * NullPointerException.
     */
    Boolean isOnline; 
	GestureDetector detector;
    
	
	/**
	 * Attaches one watcher to each score field. afterTextChanged runs after every edit, so each
	 * keystroke recomputes that event's points and then the total. Each call adds another set of
	 * watchers, so calling this twice would run every computation twice per edit.
	 */
	public void resiPentathlon(){
		
		wic60HScore.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				double a,b,c,x;
				int p;
				
				String inputString = wic60HScore.getText().toString();

				// matches("") is true only for empty text. Text that parseDouble rejects, such as
				// a lone "." or "-", reaches parseDouble below and throws NumberFormatException.
				if(inputString.matches("")){
					wic60HPoints.setText("0");
					}
				
				else{
		        double input = Double.parseDouble(inputString);
		        a = 20.0479;
		        b = 17;
		        c = 1.835;
		        x = Formulas.TrackFuncCombine(input, a, b, c);
		        // The (int) cast truncates toward zero, so 1043.9 is shown as 1043. Every event
		        // converts points this way.
		        p = (int)x;
		        wic60HPoints.setText(String.valueOf(p));
				}
				// The total is recomputed after every points update, including the reset to "0"
				// when the field is cleared.
				totalSum();
				
			}
		});
		wicHighJumpScore.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				double a,b,c,x;
				int p;
				
				String inputString = wicHighJumpScore.getText().toString();
				System.out.println(inputString);
				if(inputString.matches("")){
					wicHighJumpPoints.setText("0");
					}
				
				else{
		        double input = Double.parseDouble(inputString);
		        // Heights are entered in metres, but the formula takes centimetres, so 1.80
		        // becomes 180.
		        input=input*100;
		        a = 1.84523;
		        b= 75;
		        c = 1.348;
		        x = Formulas.FieldFuncCombine(input, a, b, c);
		        p = (int)x;
		        wicHighJumpPoints.setText(String.valueOf(p));
				}
				totalSum();
			}
		});
		wicShotPutScore.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				double a,b,c,x;
				int p;
				
				String inputString = wicShotPutScore.getText().toString();
				System.out.println(inputString);

				if(inputString.matches("")){
					wicShotPutPoints.setText("0");
					}
				
				else{
		        // Unlike the jumps, the shot put distance goes to the formula as entered, with no
		        // scaling.
		        double input = Double.parseDouble(inputString);
		        a = 56.0211;
		        b = 1.5;
		        c = 1.05;
		        x = Formulas.FieldFuncCombine(input, a, b, c);
		        p = (int)x;
		        wicShotPutPoints.setText(String.valueOf(p));
				}
				totalSum();
				
			}
		});
		wicLongJumpScore.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				double a,b,c,x;
				int p;
				
				String inputString = wicLongJumpScore.getText().toString();
				System.out.println(inputString);
				if(inputString.matches("")){
					wicLongJumpPoints.setText("0");
					}
				
				else{
		        double input = Double.parseDouble(inputString);
		        // Distances are entered in metres and scaled to centimetres for the formula, so
		        // 6.25 becomes 625.
		        input= input*100;
	
		        a = 0.188807;
		        b = 210;
		        c = 1.41;
		        x = Formulas.FieldFuncCombine(input, a, b, c);
		        p = (int)x;
		        wicLongJumpPoints.setText(String.valueOf(p));
				}
				totalSum();
			}
		});
		// The 800 m time is split over two fields, so both this watcher and the minutes watcher
		// compute the time as minutes*60 + seconds. For example, 2 and 15.5 give 135.5 s. The a, b
		// and c here and in the minutes watcher must stay identical, or the points would depend on
		// which field was edited last.
		wic800ScoreSec.addTextChangedListener(new TextWatcher() {
					
					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {
						
						
					}
					
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count,
							int after) {
						
						
					}
					
					@Override
					public void afterTextChanged(Editable s) {
						double a,b,c,x,sekunde,minuti,vreme;
						int p;
						
						String inputMin = wic800ScoreMin.getText().toString();
						String inputSec = wic800ScoreSec.getText().toString();
						
						// An empty minutes field counts as 0 minutes, so seconds alone are still
						// scored: 45 gives 45 s.
						if(inputMin.matches("")){
							minuti=0;
							}
						else{
							minuti = Double.parseDouble(inputMin);
					        minuti =  60*minuti;
							}
				
						
						// An empty seconds field shows 0 points here, even when minutes are filled
						// in.
						if(inputSec.matches("")){
							wic800Points.setText("0");
							}
						else{
				        sekunde = Double.parseDouble(inputSec);
				        vreme = minuti + sekunde; 
				        a = 0.11193;
				        b = 254;
				        c = 1.88;
				        x = Formulas.TrackFuncCombine(vreme, a, b, c);				        
				        p = (int)x;
				        
				        wic800Points.setText(String.valueOf(p));
						}
						totalSum();
					}
				});
		wic800ScoreMin.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				double a,b,c,x;
				int p;
				
				String inputMin = wic800ScoreMin.getText().toString();
				String inputSec = wic800ScoreSec.getText().toString();
				
				// An empty minutes field shows 0 points here, even when seconds are filled in. The
				// seconds watcher only scores them on its next edit.
				if(inputMin.matches("")){
					wic800Points.setText("0");
					}
				else{
				
		        double minuti = Double.parseDouble(inputMin);
		        minuti =  60*minuti;
		        // add the seconds already entered, as the seconds field does
		        if(!inputSec.matches("")){
		        	minuti = minuti + Double.parseDouble(inputSec);
		        }
		        a = 0.11193;
		        b = 254;
		        c = 1.88;
		        x = Formulas.TrackFuncCombine(minuti, a, b, c);
		        p = (int)x;
		        wic800Points.setText(String.valueOf(p));
				}
				totalSum();
			}
		});
	}
	/**
	 * Adds the five points views into the total. Each view must hold an integer string, because
	 * parseInt throws NumberFormatException on anything else, empty text included. The watchers
	 * only ever write "0" or a truncated int, which keeps this rule.
	 */
	public void totalSum(){
		  int T1 = Integer.parseInt(wicLongJumpPoints.getText().toString());
		  int	T2 = Integer.parseInt(wicShotPutPoints.getText().toString());
		  int  T3 =  Integer.parseInt(wicHighJumpPoints.getText().toString());
		  int  T4 =  Integer.parseInt(wic60HPoints.getText().toString());
		  int	T5 =  Integer.parseInt(wic800Points.getText().toString());
		wicTotal.setText(total + String.valueOf(T1+T2+T3+T4+T5));
	}
       /**
        * Sets isOnline to true when either the mobile or the Wi-Fi network is connected or
        * connecting. It is false when neither is, or when no ConnectivityManager is available.
        */
       private void checkConnectivity(){
               ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
               if (cm != null)
               {
                     // getNetworkInfo returns null for a network type the device lacks, hence the
                     // null checks before isConnectedOrConnecting.
                     NetworkInfo result = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                     NetworkInfo result2 = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                     if ((result != null && result.isConnectedOrConnecting()) 
                        || (result2 != null && result2.isConnectedOrConnecting()))
                           {
                                 isOnline = true;
                           }
                     else
                     {
                    	 	isOnline = false;            
                     }
               }
               else
               {
            	   isOnline = false;
               }
       }
       
       /**
        * uri is used as a package name. The result is true when the package manager knows the
        * package, and false only when it throws NameNotFoundException.
        */
       private boolean appInstalledOrNot(String uri) {
   		
    		PackageManager packageManager = getPackageManager();
    		boolean app_installed = false;
    		try {
				packageManager.getPackageInfo(uri,
						PackageManager.GET_ACTIVITIES);
				app_installed = true;
    			} 
    		catch (PackageManager.NameNotFoundException e) 
    			{
				app_installed = false;
    			}
    		
    		return app_installed;
    	}
  
    	@Override
    	public boolean onTouchEvent(MotionEvent me) {
    		// Every touch on the activity goes to detector, so detector has to be assigned before
    		// the first touch arrives.
    		return detector.onTouchEvent(me);
    	}
    	@Override
    	public boolean onDown(MotionEvent e) {
    		return false;
    	}
    	@Override
    	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    		try{

    		    float diffY = e2.getY() - e1.getY();
    		    float diffX = e2.getX() - e1.getX();
    		    // Only mostly horizontal swipes count. Both the distance and the speed must exceed
    		    // 50 (pixels, and pixels per second). Only a right swipe (diffX > 0) acts, by
    		    // calling zavrsi. Left swipes and vertical swipes do nothing.
    		    if (Math.abs(diffX) > Math.abs(diffY)) {
    		        if (Math.abs(diffX) > 50 && Math.abs(velocityX) > 50) {
    		            if (diffX > 0) {
    		            	zavrsi();
    		               
    		            } 

    		        }
    		    } else {
    		        if (Math.abs(diffY) > 50 && Math.abs(velocityY) > 50) {
    		        }
    		    }

    		   
    		} catch (Exception exception) {
    		    // Any exception from reading the events or from zavrsi is printed and swallowed,
    		    // so the gesture handling never crashes the activity.
    		    exception.printStackTrace();
    		}
    		// Always reports the fling as consumed, even when nothing was done or an exception was
    		// caught.
    		return true;
    		}
    		    	
    	
    	@Override
    	public void onLongPress(MotionEvent e) {
    	    
    	
    	}
    	@Override
    	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    		return false;
    	}
    	@Override
    	public void onShowPress(MotionEvent e) {
    		
    		
    	}
    	@Override
    	public boolean onSingleTapUp(MotionEvent e) {
 
    		return true;
    	}
	
	/**
	 * Every view styled here is styled again in darkTema, so switching themes overwrites all of
	 * the other theme's settings. Keep both methods in step when adding a view. b5 and convertBtn
	 * take the opposite text colour from b1 to b4 in each theme.
	 */
	public void lightTema(){
        topBar.setBackgroundColor(getResources().getColor(R.color.light_pozadina_top_bara));
        flip.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
        b1.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_light));
        b2.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_light));
        b3.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_light));
        b4.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_light));
        
        b5.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_combine_selector_light));      
        b1.setTextColor(getResources().getColor(R.color.light_text));
        b2.setTextColor(getResources().getColor(R.color.light_text));
        b3.setTextColor(getResources().getColor(R.color.light_text));
        b4.setTextColor(getResources().getColor(R.color.light_text));
        b5.setTextColor(getResources().getColor(R.color.dark_text));
        textWhat.setTextColor(getResources().getColor(R.color.light_text));
        backBTN.setImageDrawable(getResources().getDrawable(R.drawable.back_button_selector_light));
        categoryBTN.setImageDrawable(getResources().getDrawable(R.drawable.category_choose_light));
        convertBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_convert_selector_light));
        convertBtn.setTextColor(getResources().getColor(R.color.dark_text));
        pozadinaCombine.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
        
        wic60H.setTextColor(getResources().getColor(R.color.light_text));
        wicHighJump.setTextColor(getResources().getColor(R.color.light_text));
        wicLongJump.setTextColor(getResources().getColor(R.color.light_text));
        wicShotPut.setTextColor(getResources().getColor(R.color.light_text));
        wic800.setTextColor(getResources().getColor(R.color.light_text));

        wic60HPoints.setTextColor(getResources().getColor(R.color.light_text));
        wicHighJumpPoints.setTextColor(getResources().getColor(R.color.light_text));
        wicLongJumpPoints.setTextColor(getResources().getColor(R.color.light_text));
        wicShotPutPoints.setTextColor(getResources().getColor(R.color.light_text));
        wic800Points.setTextColor(getResources().getColor(R.color.light_text));  
        
        wic60HScore.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        wicHighJumpScore.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        wicLongJumpScore.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        wicShotPutScore.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        wic800ScoreMin.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        wic800ScoreSec.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        
        wic60HScore.setHintTextColor(getResources().getColor(R.color.light_hint)); 
        wicHighJumpScore.setHintTextColor(getResources().getColor(R.color.light_hint)); 
        wicLongJumpScore.setHintTextColor(getResources().getColor(R.color.light_hint)); 
        wicShotPutScore.setHintTextColor(getResources().getColor(R.color.light_hint)); 
        wic800ScoreMin.setHintTextColor(getResources().getColor(R.color.light_hint)); 
        wic800ScoreSec.setHintTextColor(getResources().getColor(R.color.light_hint)); 
        
        wic60HScore.setHighlightColor(getResources().getColor(R.color.light_highlight));
        wicHighJumpScore.setHighlightColor(getResources().getColor(R.color.light_highlight));
        wicLongJumpScore.setHighlightColor(getResources().getColor(R.color.light_highlight));
        wicShotPutScore.setHighlightColor(getResources().getColor(R.color.light_highlight));
        wic800ScoreMin.setHighlightColor(getResources().getColor(R.color.light_highlight));
        wic800ScoreSec.setHighlightColor(getResources().getColor(R.color.light_highlight));
        
        wic60HScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        wicHighJumpScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        wicLongJumpScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        wicShotPutScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        wic800ScoreMin.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        wic800ScoreSec.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        
        wicTotal.setTextColor(getResources().getColor(R.color.light_combine_total));
        wicTotal.setBackgroundColor(getResources().getColor(R.color.light_combine_background_results));
        shareToFb.setBackgroundColor(getResources().getColor(R.color.light_combine_background_social));
        shareToTwitter.setBackgroundColor(getResources().getColor(R.color.light_combine_background_social));
        shareToGoogle.setBackgroundColor(getResources().getColor(R.color.light_combine_background_social));
	}
	/**
	 * Mirror of lightTema. It sets the same views in the same order, using the dark resources.
	 */
	public void darkTema(){
        topBar.setBackgroundColor(getResources().getColor(R.color.dark_pozadina_top_bara));
        flip.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
        b1.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_dark));
        b2.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_dark));
        b3.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_dark));
        b4.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_dark));
        
        b5.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_combine_selector_dark));      
        b1.setTextColor(getResources().getColor(R.color.dark_text));
        b2.setTextColor(getResources().getColor(R.color.dark_text));
        b3.setTextColor(getResources().getColor(R.color.dark_text));
        b4.setTextColor(getResources().getColor(R.color.dark_text));
        b5.setTextColor(getResources().getColor(R.color.light_text));
        textWhat.setTextColor(getResources().getColor(R.color.dark_text));
        backBTN.setImageDrawable(getResources().getDrawable(R.drawable.back_button_selector_dark));
        categoryBTN.setImageDrawable(getResources().getDrawable(R.drawable.category_choose_dark));
        convertBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_convert_selector_dark));
        convertBtn.setTextColor(getResources().getColor(R.color.light_text));
        pozadinaCombine.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
        
        wic60H.setTextColor(getResources().getColor(R.color.dark_text));
        wicHighJump.setTextColor(getResources().getColor(R.color.dark_text));
        wicLongJump.setTextColor(getResources().getColor(R.color.dark_text));
        wicShotPut.setTextColor(getResources().getColor(R.color.dark_text));
        wic800.setTextColor(getResources().getColor(R.color.dark_text));

        wic60HPoints.setTextColor(getResources().getColor(R.color.dark_text));
        wicHighJumpPoints.setTextColor(getResources().getColor(R.color.dark_text));
        wicLongJumpPoints.setTextColor(getResources().getColor(R.color.dark_text));
        wicShotPutPoints.setTextColor(getResources().getColor(R.color.dark_text));
        wic800Points.setTextColor(getResources().getColor(R.color.dark_text));  
        
        wic60HScore.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        wicHighJumpScore.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        wicLongJumpScore.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        wicShotPutScore.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        wic800ScoreMin.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        wic800ScoreSec.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        
        wic60HScore.setHintTextColor(getResources().getColor(R.color.dark_hint)); 
        wicHighJumpScore.setHintTextColor(getResources().getColor(R.color.dark_hint)); 
        wicLongJumpScore.setHintTextColor(getResources().getColor(R.color.dark_hint)); 
        wicShotPutScore.setHintTextColor(getResources().getColor(R.color.dark_hint)); 
        wic800ScoreMin.setHintTextColor(getResources().getColor(R.color.dark_hint)); 
        wic800ScoreSec.setHintTextColor(getResources().getColor(R.color.dark_hint)); 
        
        wic60HScore.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        wicHighJumpScore.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        wicLongJumpScore.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        wicShotPutScore.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        wic800ScoreMin.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        wic800ScoreSec.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        
        wic60HScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        wicHighJumpScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        wicLongJumpScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        wicShotPutScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        wic800ScoreMin.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        wic800ScoreSec.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        
        wicTotal.setTextColor(getResources().getColor(R.color.dark_combine_total));
        wicTotal.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_results));
        shareToFb.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_social));
        shareToTwitter.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_social));
        shareToGoogle.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_social));
	}

	/**
	 * Adapter with one row per entry of Constants.WOMEN_IN_FIELD. Each row holds blank strings for
	 * its entered values and its points.
	 */
	class ListAdapterField extends BaseAdapter implements View.OnFocusChangeListener {
		
		class ListItem{
			 
			String pointsS, minS, secS, hourS;
			
		}
			public ArrayList myItems = new ArrayList();
			private LayoutInflater mInflater;
			private EditText mText, mText1, mText2, mText3;
			private long mTextLostFocusTimestamp;
			
		   
			/**
			 * A timestamp of -1 means no loss of focus has been recorded, so focus is never
			 * reclaimed. The parameter shadows the field, so the caller's value is what gets
			 * checked.
			 */
			private void reclaimFocus(View v, long mTextLostFocusTimestamp) {
		        // If the view lost focus less than 250ms ago, it requests the focus again.
		        if (mTextLostFocusTimestamp != -1
		            && (System.currentTimeMillis() - mTextLostFocusTimestamp) < 250) {
		            v.requestFocus();     
		        }
		    }
		  
		    
		    /**
		     * Builds one blank ListItem per entry of Constants.WOMEN_IN_FIELD. getCount returns
		     * that same length, so myItems and the count agree only while both use this array.
		     */
		    public ListAdapterField() {
				mInflater = (LayoutInflater) WomenIndoor.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				for(int i = 0;i<Constants.WOMEN_IN_FIELD.length; i++){
					ListItem listItem = new ListItem();
						
					listItem.hourS= "";
					listItem.minS="";
					listItem.secS="";
					listItem.pointsS="";
					myItems.add(listItem);
					// Reset on every pass of the loop. The effect is simply that the adapter
					// starts with no recorded loss of focus.
					mTextLostFocusTimestamp = -1;		
				}
				notifyDataSetChanged();
		    }		
		 
			public int getCount() {
				return Constants.WOMEN_IN_FIELD.length;
			}
			
		
			
			/**
			 * Returns the position itself, not the ListItem stored in myItems.
			 */
			public Object getItem(int position) {
					return position;
				}
			public long getItemId(int position) {
				return position;
			}
	}
}
