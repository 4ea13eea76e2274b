package com.fenvario.athleticcalculator;
import android.app.Activity;
import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import java.util.ArrayList;

/**
 * Screen for the men's outdoor events. It holds every view it restyles and can swap the whole
 * screen between a light and a dark theme at runtime. Every field below must be bound to its view
 * before lightTema or darkTema runs, because both methods touch all of them without null checks.
 */
public class MenOutdoor extends Activity implements GestureDetector.OnGestureListener{
	
	ViewFlipper flip;
	LinearLayout pozadinaCombine;
	LinearLayout topBar;
	TextView textWhat;
	ImageButton backBTN;
	ImageButton categoryBTN;
	/**
	 * b1 to b6 always share one background selector and text colour. b7 and convertBtn get their
	 * own selectors and the opposite text colour, so they are themed separately in both theme
	 * methods.
	 */
	Button b1, b2, b3 ,b4 ,b5 ,b6 ,b7, convertBtn;
	TextView moc100, mocLongJump, mocShotPut, mocHighJump, moc400, moc110H, mocDiscus, mocPoleVault, mocJavelin, moc1500;
	EditText moc100Score, mocLongJumpScore, mocShotPutScore, mocHighJumpScore, mocDiscusScore, moc110HScore, mocJavelinScore, mocPoleVaultScore;
	/**
	 * The 400 and 1500 results are entered as two fields each, minutes and seconds, rather than
	 * one score field. The theme methods therefore style twelve inputs for ten events.
	 */
	EditText moc400ScoreMin,moc400ScoreSec, moc1500ScoreMin,moc1500ScoreSec;
	TextView moc100Points, moc110HPoints, mocShotPutPoints, mocHighJumpPoints, moc400Points, mocLongJumpPoints, mocDiscusPoints;
	TextView mocPoleVaultPoints, moc1500Points,  mocJavelinPoints;
	ImageButton shareToFb,shareToTwitter,shareToGoogle;
	LinearLayout resultsLayout;
	TextView dayOne, dayTwo, mocTotal , mocDay1, mocDay2;
	
	/**
	 * Applies the light palette to every themed view. It must mirror darkTema view for view: a
	 * view added to one method but not the other keeps the previous theme's colours after a
	 * switch. Each colour and drawable is looked up fresh through getResources on every call.
	 */
	public void lightTema(){
		topBar.setBackgroundColor(getResources().getColor(R.color.light_pozadina_top_bara));
		flip.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
		b1.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_light));
		b2.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_light));
		b3.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_light));
		b4.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_light));
		b5.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_light));
		b6.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_light));
		// In the light theme b7 uses the combine selector with dark_text, the inverse of b1 to b6,
		// which use light_text. darkTema swaps both, so the contrast between b7 and the other
		// buttons holds in either theme.
		b7.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_combine_selector_light));
		
		b1.setTextColor(getResources().getColor(R.color.light_text));
		b2.setTextColor(getResources().getColor(R.color.light_text));
		b3.setTextColor(getResources().getColor(R.color.light_text));
		b4.setTextColor(getResources().getColor(R.color.light_text));
		b5.setTextColor(getResources().getColor(R.color.light_text));
		b6.setTextColor(getResources().getColor(R.color.light_text));
		b7.setTextColor(getResources().getColor(R.color.dark_text));
		textWhat.setTextColor(getResources().getColor(R.color.light_text));
		backBTN.setImageDrawable(getResources().getDrawable(R.drawable.back_button_selector_light));
		categoryBTN.setImageDrawable(getResources().getDrawable(R.drawable.category_choose_light));
		// convertBtn follows the same inverted text-colour rule as b7: dark_text here and
		// light_text in darkTema.
		convertBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_convert_selector_light));
		convertBtn.setTextColor(getResources().getColor(R.color.dark_text));
		
		pozadinaCombine.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
		moc100.setTextColor(getResources().getColor(R.color.light_text));
		mocLongJump.setTextColor(getResources().getColor(R.color.light_text));
		mocShotPut.setTextColor(getResources().getColor(R.color.light_text));
		mocHighJump.setTextColor(getResources().getColor(R.color.light_text));
		moc400.setTextColor(getResources().getColor(R.color.light_text));
		moc110H.setTextColor(getResources().getColor(R.color.light_text));
		mocDiscus.setTextColor(getResources().getColor(R.color.light_text));
		mocPoleVault.setTextColor(getResources().getColor(R.color.light_text));
		mocJavelin.setTextColor(getResources().getColor(R.color.light_text));
		moc1500.setTextColor(getResources().getColor(R.color.light_text));
		
		moc100Points.setTextColor(getResources().getColor(R.color.light_text));
		mocLongJumpPoints.setTextColor(getResources().getColor(R.color.light_text));
		mocShotPutPoints.setTextColor(getResources().getColor(R.color.light_text));
		mocHighJumpPoints.setTextColor(getResources().getColor(R.color.light_text));
		moc400Points.setTextColor(getResources().getColor(R.color.light_text));
		moc110HPoints.setTextColor(getResources().getColor(R.color.light_text));
		mocDiscusPoints.setTextColor(getResources().getColor(R.color.light_text));
		mocPoleVaultPoints.setTextColor(getResources().getColor(R.color.light_text));
		mocJavelinPoints.setTextColor(getResources().getColor(R.color.light_text));
		moc1500Points.setTextColor(getResources().getColor(R.color.light_text));
		
		moc100Score.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
		mocLongJumpScore.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
		mocShotPutScore.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
		mocHighJumpScore.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
		moc400ScoreMin.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
		moc400ScoreSec.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
		moc110HScore.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
		mocDiscusScore.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
		mocPoleVaultScore.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
		mocJavelinScore.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
		moc1500ScoreMin.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
		moc1500ScoreSec.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
		
		moc100Score.setHintTextColor(getResources().getColor(R.color.light_hint));
		mocLongJumpScore.setHintTextColor(getResources().getColor(R.color.light_hint));
		moc100Score.setHintTextColor(getResources().getColor(R.color.light_hint));
		mocLongJumpScore.setHintTextColor(getResources().getColor(R.color.light_hint));
		mocShotPutScore.setHintTextColor(getResources().getColor(R.color.light_hint));
		mocHighJumpScore.setHintTextColor(getResources().getColor(R.color.light_hint));
		moc400ScoreMin.setHintTextColor(getResources().getColor(R.color.light_hint));
		moc400ScoreSec.setHintTextColor(getResources().getColor(R.color.light_hint));
		moc110HScore.setHintTextColor(getResources().getColor(R.color.light_hint));
		mocDiscusScore.setHintTextColor(getResources().getColor(R.color.light_hint));
		mocPoleVaultScore.setHintTextColor(getResources().getColor(R.color.light_hint));
		mocJavelinScore.setHintTextColor(getResources().getColor(R.color.light_hint));
		moc1500ScoreMin.setHintTextColor(getResources().getColor(R.color.light_hint));
		moc1500ScoreSec.setHintTextColor(getResources().getColor(R.color.light_hint));
		
		moc100Score.setHighlightColor(getResources().getColor(R.color.light_highlight));
		mocLongJumpScore.setHighlightColor(getResources().getColor(R.color.light_highlight));
		moc100Score.setHighlightColor(getResources().getColor(R.color.light_highlight));
		mocLongJumpScore.setHighlightColor(getResources().getColor(R.color.light_highlight));
		mocShotPutScore.setHighlightColor(getResources().getColor(R.color.light_highlight));
		mocHighJumpScore.setHighlightColor(getResources().getColor(R.color.light_highlight));
		moc400ScoreMin.setHighlightColor(getResources().getColor(R.color.light_highlight));
		moc400ScoreSec.setHighlightColor(getResources().getColor(R.color.light_highlight));
		moc110HScore.setHighlightColor(getResources().getColor(R.color.light_highlight));
		mocDiscusScore.setHighlightColor(getResources().getColor(R.color.light_highlight));
		mocPoleVaultScore.setHighlightColor(getResources().getColor(R.color.light_highlight));
		mocJavelinScore.setHighlightColor(getResources().getColor(R.color.light_highlight));
		moc1500ScoreMin.setHighlightColor(getResources().getColor(R.color.light_highlight));
		moc1500ScoreSec.setHighlightColor(getResources().getColor(R.color.light_highlight));
		
		moc100Score.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
		mocLongJumpScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
		moc100Score.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
		mocLongJumpScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
		mocShotPutScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
		mocHighJumpScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
		moc400ScoreMin.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
		moc400ScoreSec.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
		moc110HScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
		mocDiscusScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
		mocPoleVaultScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
		mocJavelinScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
		moc1500ScoreMin.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
		moc1500ScoreSec.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
		
		dayOne.setTextColor(getResources().getColor(R.color.light_combine_text));
		dayTwo.setTextColor(getResources().getColor(R.color.light_combine_text));
		mocTotal.setTextColor(getResources().getColor(R.color.light_combine_total));
		mocDay1.setTextColor(getResources().getColor(R.color.light_combine_day1));
		mocDay2.setTextColor(getResources().getColor(R.color.light_combine_day2));
		// mocTotal gets the same background colour as resultsLayout, so the total blends into the
		// results panel instead of standing out as a separate block.
		mocTotal.setBackgroundColor(getResources().getColor(R.color.light_combine_background_results));
		resultsLayout.setBackgroundColor(getResources().getColor(R.color.light_combine_background_results));
		
		// All three share buttons use one shared social background colour per theme. Only their
		// backgrounds are set here; their images are left as they are.
		shareToFb.setBackgroundColor(getResources().getColor(R.color.light_combine_background_social));
		shareToTwitter.setBackgroundColor(getResources().getColor(R.color.light_combine_background_social));
		shareToGoogle.setBackgroundColor(getResources().getColor(R.color.light_combine_background_social));
	}
	
	/**
	 * Dark counterpart of lightTema. It sets the same views in the same groups, using the dark_
	 * resources and the pozadinaDark background. Keep the two lists of views identical.
	 */
	public void darkTema(){
		topBar.setBackgroundColor(getResources().getColor(R.color.dark_pozadina_top_bara));
		flip.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
		b1.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_dark));
		b2.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_dark));
		b3.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_dark));
		b4.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_dark));
		b5.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_dark));
		b6.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_dark));
		b7.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_combine_selector_dark));
		
		b1.setTextColor(getResources().getColor(R.color.dark_text));
		b2.setTextColor(getResources().getColor(R.color.dark_text));
		b3.setTextColor(getResources().getColor(R.color.dark_text));
		b4.setTextColor(getResources().getColor(R.color.dark_text));
		b5.setTextColor(getResources().getColor(R.color.dark_text));
		b6.setTextColor(getResources().getColor(R.color.dark_text));
		b7.setTextColor(getResources().getColor(R.color.light_text));
		textWhat.setTextColor(getResources().getColor(R.color.dark_text));
		backBTN.setImageDrawable(getResources().getDrawable(R.drawable.back_button_selector_dark));
		categoryBTN.setImageDrawable(getResources().getDrawable(R.drawable.category_choose_dark));
		convertBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_convert_selector_dark));
		convertBtn.setTextColor(getResources().getColor(R.color.light_text));
		pozadinaCombine.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
		moc100.setTextColor(getResources().getColor(R.color.dark_text));
		mocLongJump.setTextColor(getResources().getColor(R.color.dark_text));
		mocShotPut.setTextColor(getResources().getColor(R.color.dark_text));
		mocHighJump.setTextColor(getResources().getColor(R.color.dark_text));
		
		moc400.setTextColor(getResources().getColor(R.color.dark_text));
		moc110H.setTextColor(getResources().getColor(R.color.dark_text));
		mocDiscus.setTextColor(getResources().getColor(R.color.dark_text));
		mocPoleVault.setTextColor(getResources().getColor(R.color.dark_text));
		mocJavelin.setTextColor(getResources().getColor(R.color.dark_text));
		moc1500.setTextColor(getResources().getColor(R.color.dark_text));
		
		moc100Points.setTextColor(getResources().getColor(R.color.dark_text));
		mocLongJumpPoints.setTextColor(getResources().getColor(R.color.dark_text));
		mocShotPutPoints.setTextColor(getResources().getColor(R.color.dark_text));
		mocHighJumpPoints.setTextColor(getResources().getColor(R.color.dark_text));
		moc400Points.setTextColor(getResources().getColor(R.color.dark_text));
		moc110HPoints.setTextColor(getResources().getColor(R.color.dark_text));
		mocDiscusPoints.setTextColor(getResources().getColor(R.color.dark_text));
		mocPoleVaultPoints.setTextColor(getResources().getColor(R.color.dark_text));
		mocJavelinPoints.setTextColor(getResources().getColor(R.color.dark_text));
		moc1500Points.setTextColor(getResources().getColor(R.color.dark_text));
		
		moc100Score.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
		mocLongJumpScore.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
		mocShotPutScore.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
		mocHighJumpScore.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
		moc400ScoreMin.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
		moc400ScoreSec.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
		moc110HScore.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
		mocDiscusScore.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
		mocPoleVaultScore.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
		mocJavelinScore.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
		moc1500ScoreMin.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
		moc1500ScoreSec.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
		
		moc100Score.setHintTextColor(getResources().getColor(R.color.dark_hint));
		mocLongJumpScore.setHintTextColor(getResources().getColor(R.color.dark_hint));
		moc100Score.setHintTextColor(getResources().getColor(R.color.dark_hint));
		mocLongJumpScore.setHintTextColor(getResources().getColor(R.color.dark_hint));
		mocShotPutScore.setHintTextColor(getResources().getColor(R.color.dark_hint));
		mocHighJumpScore.setHintTextColor(getResources().getColor(R.color.dark_hint));
		moc400ScoreMin.setHintTextColor(getResources().getColor(R.color.dark_hint));
		moc400ScoreSec.setHintTextColor(getResources().getColor(R.color.dark_hint));
		moc110HScore.setHintTextColor(getResources().getColor(R.color.dark_hint));
		mocDiscusScore.setHintTextColor(getResources().getColor(R.color.dark_hint));
		mocPoleVaultScore.setHintTextColor(getResources().getColor(R.color.dark_hint));
		mocJavelinScore.setHintTextColor(getResources().getColor(R.color.dark_hint));
		moc1500ScoreMin.setHintTextColor(getResources().getColor(R.color.dark_hint));
		moc1500ScoreSec.setHintTextColor(getResources().getColor(R.color.dark_hint));
		
		moc100Score.setHighlightColor(getResources().getColor(R.color.dark_highlight));
		mocLongJumpScore.setHighlightColor(getResources().getColor(R.color.dark_highlight));
		moc100Score.setHighlightColor(getResources().getColor(R.color.dark_highlight));
		mocLongJumpScore.setHighlightColor(getResources().getColor(R.color.dark_highlight));
		mocShotPutScore.setHighlightColor(getResources().getColor(R.color.dark_highlight));
		mocHighJumpScore.setHighlightColor(getResources().getColor(R.color.dark_highlight));
		moc400ScoreMin.setHighlightColor(getResources().getColor(R.color.dark_highlight));
		moc400ScoreSec.setHighlightColor(getResources().getColor(R.color.dark_highlight));
		moc110HScore.setHighlightColor(getResources().getColor(R.color.dark_highlight));
		mocDiscusScore.setHighlightColor(getResources().getColor(R.color.dark_highlight));
		mocPoleVaultScore.setHighlightColor(getResources().getColor(R.color.dark_highlight));
		mocJavelinScore.setHighlightColor(getResources().getColor(R.color.dark_highlight));
		moc1500ScoreMin.setHighlightColor(getResources().getColor(R.color.dark_highlight));
		moc1500ScoreSec.setHighlightColor(getResources().getColor(R.color.dark_highlight));
		
		moc100Score.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
		mocLongJumpScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
		moc100Score.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
		mocLongJumpScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
		mocShotPutScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
		mocHighJumpScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
		moc400ScoreMin.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
		moc400ScoreSec.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
		moc110HScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
		mocDiscusScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
		mocPoleVaultScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
		mocJavelinScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
		moc1500ScoreMin.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
		moc1500ScoreSec.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
		
		dayOne.setTextColor(getResources().getColor(R.color.dark_combine_text));
		dayTwo.setTextColor(getResources().getColor(R.color.dark_combine_text));
		mocTotal.setTextColor(getResources().getColor(R.color.dark_combine_total));
		mocDay1.setTextColor(getResources().getColor(R.color.dark_combine_day1));
		mocDay2.setTextColor(getResources().getColor(R.color.dark_combine_day2));
		mocTotal.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_results));
		resultsLayout.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_results));
		
		shareToFb.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_social));
		shareToTwitter.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_social));
		shareToGoogle.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_social));
	}
	
	/**
	 * Adapter with one row per entry in Constants.MEN_OUT_FIELD. It also listens for focus changes
	 * on its input fields so that focus lost moments ago can be handed back through reclaimFocus.
	 */
	class ListAdapterField extends BaseAdapter implements View.OnFocusChangeListener{

	    /**
	     * Raw list of ListItem objects, one per event, built in the constructor. Its size must
	     * equal getCount, since getCount reads the constant's length instead of this list's size.
	     */
	    public ArrayList myItems = new ArrayList();
	    /**
	     * The inflater comes from the enclosing activity when the adapter is created, so the
	     * adapter can only be built from a live MenOutdoor instance.
	     */
	    private LayoutInflater mInflater = 
	            (LayoutInflater)MenOutdoor.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    private EditText mText;
	    private EditText mText1;
	    private EditText mText2;
	    private EditText mText3;
	    /**
	     * -1 means no focus loss has been recorded. reclaimFocus returns early on this value, so
	     * it never requests focus before a real timestamp is stored.
	     */
	    private long mTextLostFocusTimestamp;

	    /**
	     * Seeds every row with empty strings rather than nulls, so row text can be read and shown
	     * before the user types anything.
	     */
	    public ListAdapterField(){
	        super();
	        for(int i=0;i<Constants.MEN_OUT_FIELD.length;i++){
	            ListItem ww = new ListItem();
	            ww.hourS = "";
	            ww.minS = "";
	            ww.secS = "";
	            ww.pointsS = "";
	            myItems.add(ww);
	            this.mTextLostFocusTimestamp = -1;
	        }
	        notifyDataSetChanged();
	    }

	    /**
	     * Per-row state kept as text exactly as typed. hourS, minS and secS hold the time parts,
	     * and pointsS holds the computed points. An empty string means nothing has been entered or
	     * computed yet.
	     */
	    class ListItem{
	        String hourS;
	        String minS;
	        String secS;        
	        String pointsS;
	    }

	    /**
	     * The row count comes from the constant, not from myItems. Changing MEN_OUT_FIELD without
	     * rebuilding the adapter would make the two disagree.
	     */
	    public int getCount() {
	        return Constants.MEN_OUT_FIELD.length;
	    }

	    /**
	     * Returns the boxed position, not the ListItem. Callers needing row data must index
	     * myItems themselves.
	     */
	    public Object getItem(int position) {
	        return position;
	    }

	    /**
	     * The id is the position, so ids match row indices for as long as the row order stays
	     * fixed.
	     */
	    public long getItemId(int position) {
	        return position;
	    }

	    // Gives the focus back to v if it was lost less than 250 ms ago.
	    private void reclaimFocus(View v, long timestamp){
	        if ((timestamp == -1)) return;
	        // The difference is taken against the wall clock. Example: focus lost at 1000 ms and
	        // checked at 1200 ms gives 200, which is below 250, so focus is requested; checked at
	        // 1300 ms it gives 300, so nothing happens. If the clock moves backwards, the
	        // difference is negative, which is still below 250, so focus is reclaimed.
	        if (((System.currentTimeMillis() - timestamp) < 250)) {
	            v.requestFocus();
	        }
	    }

	}

}
