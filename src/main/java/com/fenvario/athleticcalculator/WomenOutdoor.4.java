package com.fenvario.athleticcalculator;
import android.app.Activity;
import android.content.Context;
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

/**
 * This screen holds one score field and one points label for each of seven events, grouped under
 * day one and day two, with totals shown in wocTotal, wocDay1 and wocDay2. It also listens for
 * fling gestures.
 */
public class WomenOutdoor extends Activity implements GestureDetector.OnGestureListener {

	LinearLayout resultsLayout;

	TextView wocTotal, wocDay1, wocDay2;

	/**
	 * The 800 result is entered in two separate fields, one for minutes and one for seconds. Both
	 * are styled together with the other score fields.
	 */
	EditText woc100HScore, wocHighJumpScore, wocShotPutScore, woc200Score,
			wocLongJumpScore, wocJavelinScore, woc800ScoreMin, woc800ScoreSec;

	TextView woc100HPoints, wocHighJumpPoints, wocShotPutPoints,
			woc200Points, wocLongJumpPoints, wocJavelinPoints, woc800Points;

	TextView woc100H, wocHighJump, wocShotPut, woc200, wocLongJump,
			wocJavelin, woc800;

	TextView dayOne, dayTwo;

	TextView textWhat;

	ImageButton shareToTwitter, shareToFb, shareToGoogle, backBTN;

	ImageButton categoryBTN;

	LinearLayout topBar, pozadinaCombine;

	ViewFlipper flip;

	Button convertBtn;

	Button b1, b2, b3, b4, b5, b6, b7;

	GestureDetector detector;

	public boolean onTouchEvent(MotionEvent me) {

		// The detector field must be assigned before the first touch reaches this Activity. A null
		// detector throws here.
		return detector.onTouchEvent(me);

	}

	@Override
	public boolean onDown(MotionEvent e) {

		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		try {

			float diffAbs = Math.abs(e1.getY() - e2.getY());
			// diff is start X minus end X, so a positive value means the finger moved left.
			// diffAbs is the vertical distance. Starting at x=300 and ending at x=400 gives
			// diff=-100, which counts as a left-to-right swipe.
			float diff = e1.getX() - e2.getX();

			// The horizontal branch is taken only when horizontal travel exceeds vertical travel.
			// A diagonal fling is classified by its larger axis.
			if (Math.abs(diff) > Math.abs(diffAbs)) {
				// Both thresholds must hold: more than 50 px of travel and more than 50 px/s of
				// horizontal velocity. Shorter or slower flings do nothing.
				if ((Math.abs(diff) > 50.0F)
						&& (Math.abs(velocityX) > 50.0F)) {
					// Only a left-to-right fling has an effect here, which is to call zavrsi().
					// The other directions fall through without action.
					if (diff > 0) {
						// right to left swipe
					} else
						// left to right swipe
						zavrsi();

				}
			} else {
				if (Math.abs(diffAbs) > 50.0F
						&& Math.abs(velocityY) > 50.0F) {
					// vertical swipes are ignored
				}
			}
		} catch (Exception e) {
			// Any exception is printed and swallowed, and the fling is still reported as handled.
			e.printStackTrace();
		}
		// Every fling is reported as consumed, whether or not it matched a direction.
		return true;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {

		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {

		// A single tap is reported as consumed.
		return true;
	}

	/**
	 * This adapter is sized by Constants.WOMEN_OUT_FIELD. It also listens for focus changes so
	 * that an edit field can take focus back shortly after losing it.
	 */
	class ListAdapterField extends BaseAdapter implements View.OnFocusChangeListener {
		private LayoutInflater mInflater;

		public ArrayList myItems = new ArrayList();

		private EditText mText;
		private EditText mText1;
		private EditText mText2;
		private EditText mText3;

		class ListItem {
			String hourS, minS, secS, pointsS;
		}

		public ListAdapterField() {

			mInflater = (LayoutInflater) WomenOutdoor.this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// One ListItem is created per entry in Constants.WOMEN_OUT_FIELD. This keeps myItems
			// the same size as the value getCount returns, and the two must stay in step.
			for (int i = 0; i < Constants.WOMEN_OUT_FIELD.length; i++) {

				ListItem listItem = new ListItem();

				// Every text slot starts as an empty string rather than null, so readers of these
				// fields can use them directly.
				listItem.hourS = "";
				listItem.minS = "";
				listItem.secS = "";
				listItem.pointsS = "";

				myItems.add(listItem);

				mTextLostFocusTimestamp = -1;
			}

			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return Constants.WOMEN_OUT_FIELD.length;
		}

		@Override
		public Object getItem(int position) {
			// The position itself is returned as the item, not the ListItem at that position.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		// Number of milliseconds in which we can reclaim the focus and override
		// the window manager's focus management
		private static final long RECLAIM_FOCUS_PERIOD = 250;

		// Timestamp of the last observed focus-leave event
		private long mTextLostFocusTimestamp;

		/**
		 * Re-claim the focus if the focus stays within a period of time.
		 */
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// The stored loss time is read and reset to -1 before reclaimFocus runs. Only the
			// first gain after a loss can reclaim focus, and the requestFocus call it makes cannot
			// trigger a second reclaim.
			if (hasFocus) {
				// Gained focus
				long timestamp = mTextLostFocusTimestamp;
				// Reset timestamp
				mTextLostFocusTimestamp = -1;
				reclaimFocus(v, timestamp);
			} else {
				// Lost focus
				mTextLostFocusTimestamp = System.currentTimeMillis();
			}
		}

		/**
		 * A timestamp of -1 means no focus loss is pending. Focus is requested again only if this
		 * gain comes less than 250 ms after the last loss. For example, a loss at t=1000 ms and a
		 * gain at t=1200 ms gives 200 < 250, so requestFocus runs; a gain at t=1300 ms does not.
		 */
		private void reclaimFocus(View v, long timestamp) {
			if (timestamp != -1) {
				// Check for timeout
				if ((System.currentTimeMillis() - timestamp) < RECLAIM_FOCUS_PERIOD) {
					v.requestFocus();
				}
			}
		}

	}

	/**
	 * This method and darkTema must style the same set of widgets. A widget styled in only one of
	 * them keeps its old colours after a theme switch. All views must be bound before either
	 * method is called, or it throws on the first null.
	 */
	public void lightTema() {

		topBar.setBackgroundColor(getResources().getColor(
				R.color.light_pozadina_top_bara));

		flip.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));

		b1.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.button_bg_selector_light));
		b2.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.button_bg_selector_light));
		b3.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.button_bg_selector_light));
		b4.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.button_bg_selector_light));
		b5.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.button_bg_selector_light));
		b6.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.button_bg_selector_light));
		// b7 uses the combine selector and takes the opposite text colour to b1–b6. It is dark
		// text on the light theme.
		b7.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.button_combine_selector_light));

		b1.setTextColor(getResources().getColor(R.color.light_text));
		b2.setTextColor(getResources().getColor(R.color.light_text));
		b3.setTextColor(getResources().getColor(R.color.light_text));
		b4.setTextColor(getResources().getColor(R.color.light_text));
		b5.setTextColor(getResources().getColor(R.color.light_text));
		b6.setTextColor(getResources().getColor(R.color.light_text));
		b7.setTextColor(getResources().getColor(R.color.dark_text));

		textWhat.setTextColor(getResources().getColor(R.color.light_text));

		backBTN.setImageDrawable(getResources().getDrawable(
				R.drawable.back_button_selector_light));

		categoryBTN.setImageDrawable(getResources().getDrawable(
				R.drawable.category_choose_light));

		// The convert button also takes the opposite text colour to the surrounding text, matching
		// b7.
		convertBtn.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.button_convert_selector_light));
		convertBtn.setTextColor(getResources().getColor(R.color.dark_text));

		pozadinaCombine.setBackgroundColor(getResources().getColor(
				R.color.pozadinaLight));

		woc100H.setTextColor(getResources().getColor(R.color.light_text));
		wocHighJump.setTextColor(getResources().getColor(R.color.light_text));
		wocShotPut.setTextColor(getResources().getColor(R.color.light_text));
		woc200.setTextColor(getResources().getColor(R.color.light_text));
		wocLongJump.setTextColor(getResources().getColor(R.color.light_text));
		wocJavelin.setTextColor(getResources().getColor(R.color.light_text));
		woc800.setTextColor(getResources().getColor(R.color.light_text));

		woc100HPoints.setTextColor(getResources()
				.getColor(R.color.light_text));
		wocHighJumpPoints.setTextColor(getResources().getColor(
				R.color.light_text));
		wocShotPutPoints.setTextColor(getResources().getColor(
				R.color.light_text));
		woc200Points.setTextColor(getResources()
				.getColor(R.color.light_text));
		wocLongJumpPoints.setTextColor(getResources().getColor(
				R.color.light_text));
		wocJavelinPoints.setTextColor(getResources().getColor(
				R.color.light_text));
		woc800Points.setTextColor(getResources().getColor(
				R.color.light_text));

		woc100HScore.setTextColor(getResources().getColor(
				R.color.light_edit_text_text_color));
		wocHighJumpScore.setTextColor(getResources().getColor(
				R.color.light_edit_text_text_color));
		wocShotPutScore.setTextColor(getResources().getColor(
				R.color.light_edit_text_text_color));
		woc200Score.setTextColor(getResources().getColor(
				R.color.light_edit_text_text_color));
		wocLongJumpScore.setTextColor(getResources().getColor(
				R.color.light_edit_text_text_color));
		wocJavelinScore.setTextColor(getResources().getColor(
				R.color.light_edit_text_text_color));
		woc800ScoreMin.setTextColor(getResources().getColor(
				R.color.light_edit_text_text_color));
		woc800ScoreSec.setTextColor(getResources().getColor(
				R.color.light_edit_text_text_color));

		woc100HScore.setHintTextColor(getResources().getColor(
				R.color.light_hint));
		wocHighJumpScore.setHintTextColor(getResources().getColor(
				R.color.light_hint));
		wocShotPutScore.setHintTextColor(getResources().getColor(
				R.color.light_hint));
		woc200Score.setHintTextColor(getResources().getColor(
				R.color.light_hint));
		wocLongJumpScore.setHintTextColor(getResources().getColor(
				R.color.light_hint));
		wocJavelinScore.setHintTextColor(getResources().getColor(
				R.color.light_hint));
		woc800ScoreMin.setHintTextColor(getResources().getColor(
				R.color.light_hint));
		woc800ScoreSec.setHintTextColor(getResources().getColor(
				R.color.light_hint));

		// The highlight colour is the colour of selected text inside the score fields.
		woc100HScore.setHighlightColor(getResources().getColor(
				R.color.light_highlight));
		wocHighJumpScore.setHighlightColor(getResources().getColor(
				R.color.light_highlight));

		wocShotPutScore.setHighlightColor(getResources().getColor(
				R.color.light_highlight));
		woc200Score.setHighlightColor(getResources().getColor(
				R.color.light_highlight));

		wocLongJumpScore.setHighlightColor(getResources().getColor(
				R.color.light_highlight));
		wocJavelinScore.setHighlightColor(getResources().getColor(
				R.color.light_highlight));

		woc800ScoreMin.setHighlightColor(getResources().getColor(
				R.color.light_highlight));
		woc800ScoreSec.setHighlightColor(getResources().getColor(
				R.color.light_highlight));

		woc100HScore.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.edit_txt_selector_light));
		wocHighJumpScore.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.edit_txt_selector_light));
		wocShotPutScore.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.edit_txt_selector_light));
		woc200Score.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.edit_txt_selector_light));
		wocLongJumpScore.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.edit_txt_selector_light));
		wocJavelinScore.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.edit_txt_selector_light));
		woc800ScoreMin.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.edit_txt_selector_light));
		woc800ScoreSec.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.edit_txt_selector_light));

		dayOne.setTextColor(getResources().getColor(
				R.color.light_combine_text));
		dayTwo.setTextColor(getResources().getColor(
				R.color.light_combine_text));
		wocTotal.setTextColor(getResources().getColor(
				R.color.light_combine_total));
		wocDay1.setTextColor(getResources().getColor(
				R.color.light_combine_day1));
		wocDay2.setTextColor(getResources().getColor(
				R.color.light_combine_day2));
		
		// The total label gets the same background as the results panel, so it reads as part of
		// that panel.
		wocTotal.setBackgroundColor(getResources().getColor(R.color.light_combine_background_results));
		resultsLayout.setBackgroundColor(getResources().getColor(R.color.light_combine_background_results));
		shareToFb.setBackgroundColor(getResources().getColor(R.color.light_combine_background_social));
		shareToTwitter.setBackgroundColor(getResources().getColor(R.color.light_combine_background_social));
		shareToGoogle.setBackgroundColor(getResources().getColor(R.color.light_combine_background_social));

	}

	/**
	 * This mirrors lightTema widget for widget. When a widget is added to one method, add it to
	 * the other.
	 */
	public void darkTema() {

		topBar.setBackgroundColor(getResources().getColor(
				R.color.dark_pozadina_top_bara));

		flip.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));

		b1.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.button_bg_selector_dark));
		b2.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.button_bg_selector_dark));
		b3.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.button_bg_selector_dark));
		b4.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.button_bg_selector_dark));
		b5.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.button_bg_selector_dark));
		b6.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.button_bg_selector_dark));
		// As in the light theme, b7 and the convert button take the colour opposite to b1–b6, here
		// light text.
		b7.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.button_combine_selector_dark));

		b1.setTextColor(getResources().getColor(R.color.dark_text));
		b2.setTextColor(getResources().getColor(R.color.dark_text));
		b3.setTextColor(getResources().getColor(R.color.dark_text));
		b4.setTextColor(getResources().getColor(R.color.dark_text));
		b5.setTextColor(getResources().getColor(R.color.dark_text));
		b6.setTextColor(getResources().getColor(R.color.dark_text));
		b7.setTextColor(getResources().getColor(R.color.light_text));

		textWhat.setTextColor(getResources().getColor(R.color.dark_text));

		backBTN.setImageDrawable(getResources().getDrawable(
				R.drawable.back_button_selector_dark));

		categoryBTN.setImageDrawable(getResources().getDrawable(
				R.drawable.category_choose_dark));

		convertBtn.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.button_convert_selector_dark));
		convertBtn.setTextColor(getResources().getColor(R.color.light_text));

		pozadinaCombine.setBackgroundColor(getResources().getColor(
				R.color.pozadinaDark));

		woc100H.setTextColor(getResources().getColor(R.color.dark_text));
		wocHighJump.setTextColor(getResources().getColor(R.color.dark_text));
		wocShotPut.setTextColor(getResources().getColor(R.color.dark_text));
		woc200.setTextColor(getResources().getColor(R.color.dark_text));
		wocLongJump.setTextColor(getResources().getColor(R.color.dark_text));
		wocJavelin.setTextColor(getResources().getColor(R.color.dark_text));
		woc800.setTextColor(getResources().getColor(R.color.dark_text));

		woc100HPoints.setTextColor(getResources()
				.getColor(R.color.dark_text));
		wocHighJumpPoints.setTextColor(getResources().getColor(
				R.color.dark_text));
		wocShotPutPoints.setTextColor(getResources().getColor(
				R.color.dark_text));
		woc200Points.setTextColor(getResources()
				.getColor(R.color.dark_text));
		wocLongJumpPoints.setTextColor(getResources().getColor(
				R.color.dark_text));
		wocJavelinPoints.setTextColor(getResources().getColor(
				R.color.dark_text));
		woc800Points.setTextColor(getResources().getColor(
				R.color.dark_text));
	
		woc100HScore.setTextColor(getResources().getColor(
				R.color.dark_edit_text_text_color));
		wocHighJumpScore.setTextColor(getResources().getColor(
				R.color.dark_edit_text_text_color));
		wocShotPutScore.setTextColor(getResources().getColor(
				R.color.dark_edit_text_text_color));
		woc200Score.setTextColor(getResources().getColor(
				R.color.dark_edit_text_text_color));
		wocLongJumpScore.setTextColor(getResources().getColor(
				R.color.dark_edit_text_text_color));
		wocJavelinScore.setTextColor(getResources().getColor(
				R.color.dark_edit_text_text_color));
		woc800ScoreMin.setTextColor(getResources().getColor(
				R.color.dark_edit_text_text_color));
		woc800ScoreSec.setTextColor(getResources().getColor(
				R.color.dark_edit_text_text_color));

		woc100HScore.setHintTextColor(getResources().getColor(
				R.color.dark_hint));
		wocHighJumpScore.setHintTextColor(getResources().getColor(
				R.color.dark_hint));
		wocShotPutScore.setHintTextColor(getResources().getColor(
				R.color.dark_hint));
		woc200Score.setHintTextColor(getResources().getColor(
				R.color.dark_hint));
		wocLongJumpScore.setHintTextColor(getResources().getColor(
				R.color.dark_hint));
		wocJavelinScore.setHintTextColor(getResources().getColor(
				R.color.dark_hint));
		woc800ScoreMin.setHintTextColor(getResources().getColor(
				R.color.dark_hint));
		woc800ScoreSec.setHintTextColor(getResources().getColor(
				R.color.dark_hint));

		woc100HScore.setHighlightColor(getResources().getColor(
				R.color.dark_highlight));
		wocHighJumpScore.setHighlightColor(getResources().getColor(
				R.color.dark_highlight));

		wocShotPutScore.setHighlightColor(getResources().getColor(
				R.color.dark_highlight));
		woc200Score.setHighlightColor(getResources().getColor(
				R.color.dark_highlight));

		wocLongJumpScore.setHighlightColor(getResources().getColor(
				R.color.dark_highlight));
		wocJavelinScore.setHighlightColor(getResources().getColor(
				R.color.dark_highlight));

		woc800ScoreMin.setHighlightColor(getResources().getColor(
				R.color.dark_highlight));
		woc800ScoreSec.setHighlightColor(getResources().getColor(
				R.color.dark_highlight));

		woc100HScore.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.edit_txt_selector_dark));
		wocHighJumpScore.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.edit_txt_selector_dark));
		wocShotPutScore.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.edit_txt_selector_dark));
		woc200Score.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.edit_txt_selector_dark));
		wocLongJumpScore.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.edit_txt_selector_dark));
		wocJavelinScore.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.edit_txt_selector_dark));
		woc800ScoreMin.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.edit_txt_selector_dark));
		woc800ScoreSec.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.edit_txt_selector_dark));

		dayOne.setTextColor(getResources().getColor(
				R.color.dark_combine_text));
		dayTwo.setTextColor(getResources().getColor(
				R.color.dark_combine_text));
		wocTotal.setTextColor(getResources().getColor(
				R.color.dark_combine_total));
		wocDay1.setTextColor(getResources().getColor(
				R.color.dark_combine_day1));
		wocDay2.setTextColor(getResources().getColor(
				R.color.dark_combine_day2));
		
		wocTotal.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_results));
		resultsLayout.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_results));
		shareToFb.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_social));
		shareToTwitter.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_social));
		shareToGoogle.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_social));

	}

}
