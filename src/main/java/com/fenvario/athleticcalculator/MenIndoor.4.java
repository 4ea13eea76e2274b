package com.fenvario.athleticcalculator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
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
 * Screen for the men's indoor combined events. Touches the views leave unhandled are fed to a
 * GestureDetector, with this activity as its listener.
 */
public class MenIndoor extends Activity implements GestureDetector.OnGestureListener {

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch that no child view consumes goes through the gesture detector. detector must
        // be assigned before the first touch arrives, or this line throws NullPointerException.
        return this.detector.onTouchEvent(event);
    }

    ViewFlipper flip;
    TextView dayOne, dayTwo, textWhat, mic60, mic60Points, micLongJump, micLongJumpPoints, micShotPut, micShotPutPoints,
            micHighJump, micHighJumpPoints, mic60H, mic60HPoints, micPoleVault, micPoleVaultPoints,
            mic1000, mic1000Points, micTotal, micDay1, micDay2;
    Button b1, b2, b3, b4, b5, convertBtn;
    ImageButton backBTN, categoryBTN, shareToFb, shareToTwitter, shareToGoogle;
    LinearLayout topBar, pozadinaCombine, resultsLayout;
    EditText mic60Score, micLongJumpScore, micShotPutScore, micHighJumpScore, mic60HScore,
            micPoleVaultScore, mic1000ScoreMin, mic1000ScoreSec;
    GestureDetector detector;


    /**
     * The argument is a package name. getPackageInfo throws NameNotFoundException when no such
     * package is installed, and that is the only case reported as false.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    /**
     * Only a mostly horizontal, left-to-right fling of more than 50 px, moving faster than 50 px/s
     * along X, calls zavrsi(). Example: diffX=120, diffY=30, velocityX=400 calls it; diffX=-120
     * (right to left) does not. The method always returns true, so every fling is reported as
     * consumed.
     */
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        try {
            float diffY = e2.getY() - e1.getY();
            float diffX = e2.getX() - e1.getX();

            // Check if the fling is mostly over X or Y, whichever is greater.
            if (Math.abs(diffX) > Math.abs(diffY)) {
                if (Math.abs(diffX) > 50.0F && Math.abs(velocityX) > 50.0F) {
                    // Swiped left to right.
                    if (diffX > 0) {
                        zavrsi();
                    }
                }
            } else {
                if (Math.abs(diffY) > 50.0F && Math.abs(velocityY) > 50.0F) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    public void onShowPress(MotionEvent e) {
    }

    /**
     * A single tap anywhere the views do not consume hides the soft keyboard, and the tap is
     * reported as handled.
     */
    public boolean onSingleTapUp(MotionEvent e) {
        hideKeyboard();
        return true;
    }

    /**
     * Every widget field touched here must already be assigned, or the first null one throws. Keep
     * this method and darkTema in step: any widget restyled in one needs its counterpart in the
     * other, or switching themes leaves it in the old colours.
     */
    public void lightTema() {
        topBar.setBackgroundColor(getResources().getColor(R.color.light_pozadina_top_bara));
        flip.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
        b1.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_light));
        b2.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_light));
        b3.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_light));
        b4.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_light));
        // b5 and convertBtn use the opposite text colour to b1-b4, so that their text contrasts
        // with their own selector backgrounds.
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
        mic60.setTextColor(getResources().getColor(R.color.light_text));
        micLongJump.setTextColor(getResources().getColor(R.color.light_text));
        micShotPut.setTextColor(getResources().getColor(R.color.light_text));
        micHighJump.setTextColor(getResources().getColor(R.color.light_text));
        mic60H.setTextColor(getResources().getColor(R.color.light_text));
        micPoleVault.setTextColor(getResources().getColor(R.color.light_text));
        mic1000.setTextColor(getResources().getColor(R.color.light_text));
        mic60Points.setTextColor(getResources().getColor(R.color.light_text));
        micLongJumpPoints.setTextColor(getResources().getColor(R.color.light_text));
        micShotPutPoints.setTextColor(getResources().getColor(R.color.light_text));
        micHighJumpPoints.setTextColor(getResources().getColor(R.color.light_text));
        mic60HPoints.setTextColor(getResources().getColor(R.color.light_text));
        micPoleVaultPoints.setTextColor(getResources().getColor(R.color.light_text));
        mic1000Points.setTextColor(getResources().getColor(R.color.light_text));
        mic60Score.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        micLongJumpScore.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        micShotPutScore.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        micHighJumpScore.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        mic60HScore.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        micPoleVaultScore.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        mic1000ScoreMin.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        mic1000ScoreSec.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        mic60Score.setHintTextColor(getResources().getColor(R.color.light_hint));
        micLongJumpScore.setHintTextColor(getResources().getColor(R.color.light_hint));
        micShotPutScore.setHintTextColor(getResources().getColor(R.color.light_hint));
        micHighJumpScore.setHintTextColor(getResources().getColor(R.color.light_hint));
        mic60HScore.setHintTextColor(getResources().getColor(R.color.light_hint));
        micPoleVaultScore.setHintTextColor(getResources().getColor(R.color.light_hint));
        mic1000ScoreMin.setHintTextColor(getResources().getColor(R.color.light_hint));
        mic1000ScoreSec.setHintTextColor(getResources().getColor(R.color.light_hint));
        mic60Score.setHighlightColor(getResources().getColor(R.color.light_highlight));
        micLongJumpScore.setHighlightColor(getResources().getColor(R.color.light_highlight));
        micShotPutScore.setHighlightColor(getResources().getColor(R.color.light_highlight));
        micHighJumpScore.setHighlightColor(getResources().getColor(R.color.light_highlight));
        mic60HScore.setHighlightColor(getResources().getColor(R.color.light_highlight));
        micPoleVaultScore.setHighlightColor(getResources().getColor(R.color.light_highlight));
        mic1000ScoreMin.setHighlightColor(getResources().getColor(R.color.light_highlight));
        mic1000ScoreSec.setHighlightColor(getResources().getColor(R.color.light_highlight));
        mic60Score.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        micLongJumpScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        micShotPutScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        micHighJumpScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        mic60HScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        micPoleVaultScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        mic1000ScoreMin.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        mic1000ScoreSec.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        dayOne.setTextColor(getResources().getColor(R.color.light_combine_text));
        dayTwo.setTextColor(getResources().getColor(R.color.light_combine_text));
        micTotal.setTextColor(getResources().getColor(R.color.light_combine_total));
        micDay1.setTextColor(getResources().getColor(R.color.light_combine_day1));
        micDay2.setTextColor(getResources().getColor(R.color.light_combine_day2));
        micTotal.setBackgroundColor(getResources().getColor(R.color.light_combine_background_results));
        resultsLayout.setBackgroundColor(getResources().getColor(R.color.light_combine_background_results));
        shareToFb.setBackgroundColor(getResources().getColor(R.color.light_combine_background_social));
        shareToTwitter.setBackgroundColor(getResources().getColor(R.color.light_combine_background_social));
        shareToGoogle.setBackgroundColor(getResources().getColor(R.color.light_combine_background_social));
    }

    /**
     * Mirror of lightTema with dark resources. It must cover the same widgets in the same way so
     * that the two themes can replace each other.
     */
    public void darkTema() {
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
        // As in lightTema, b5 and convertBtn take the text colour opposite to b1-b4.
        b5.setTextColor(getResources().getColor(R.color.light_text));
        textWhat.setTextColor(getResources().getColor(R.color.dark_text));
        backBTN.setImageDrawable(getResources().getDrawable(R.drawable.back_button_selector_dark));
        categoryBTN.setImageDrawable(getResources().getDrawable(R.drawable.category_choose_dark));
        convertBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_convert_selector_dark));
        convertBtn.setTextColor(getResources().getColor(R.color.light_text));
        pozadinaCombine.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
        mic60.setTextColor(getResources().getColor(R.color.dark_text));
        micLongJump.setTextColor(getResources().getColor(R.color.dark_text));
        micShotPut.setTextColor(getResources().getColor(R.color.dark_text));
        micHighJump.setTextColor(getResources().getColor(R.color.dark_text));
        mic60H.setTextColor(getResources().getColor(R.color.dark_text));
        micPoleVault.setTextColor(getResources().getColor(R.color.dark_text));
        mic1000.setTextColor(getResources().getColor(R.color.dark_text));
        mic60Points.setTextColor(getResources().getColor(R.color.dark_text));
        micLongJumpPoints.setTextColor(getResources().getColor(R.color.dark_text));
        micShotPutPoints.setTextColor(getResources().getColor(R.color.dark_text));
        micHighJumpPoints.setTextColor(getResources().getColor(R.color.dark_text));
        mic60HPoints.setTextColor(getResources().getColor(R.color.dark_text));
        micPoleVaultPoints.setTextColor(getResources().getColor(R.color.dark_text));
        mic1000Points.setTextColor(getResources().getColor(R.color.dark_text));
        mic60Score.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        micLongJumpScore.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        micShotPutScore.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        micHighJumpScore.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        mic60HScore.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        micPoleVaultScore.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        mic1000ScoreMin.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        mic1000ScoreSec.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        mic60Score.setHintTextColor(getResources().getColor(R.color.dark_hint));
        micLongJumpScore.setHintTextColor(getResources().getColor(R.color.dark_hint));
        micShotPutScore.setHintTextColor(getResources().getColor(R.color.dark_hint));
        micHighJumpScore.setHintTextColor(getResources().getColor(R.color.dark_hint));
        mic60HScore.setHintTextColor(getResources().getColor(R.color.dark_hint));
        micPoleVaultScore.setHintTextColor(getResources().getColor(R.color.dark_hint));
        mic1000ScoreMin.setHintTextColor(getResources().getColor(R.color.dark_hint));
        mic1000ScoreSec.setHintTextColor(getResources().getColor(R.color.dark_hint));
        mic60Score.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        micLongJumpScore.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        micShotPutScore.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        micHighJumpScore.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        mic60HScore.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        micPoleVaultScore.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        mic1000ScoreMin.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        mic1000ScoreSec.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        mic60Score.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        micLongJumpScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        micShotPutScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        micHighJumpScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        mic60HScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        micPoleVaultScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        mic1000ScoreMin.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        mic1000ScoreSec.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        dayOne.setTextColor(getResources().getColor(R.color.dark_combine_text));
        dayTwo.setTextColor(getResources().getColor(R.color.dark_combine_text));
        micTotal.setTextColor(getResources().getColor(R.color.dark_combine_total));
        micDay1.setTextColor(getResources().getColor(R.color.dark_combine_day1));
        micDay2.setTextColor(getResources().getColor(R.color.dark_combine_day2));
        micTotal.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_results));
        resultsLayout.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_results));
        shareToFb.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_social));
        shareToTwitter.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_social));
        shareToGoogle.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_social));
    }

    /**
     * Adapter with one ListItem per entry of Constants.MEN_IN_FIELD. It also listens for focus
     * changes so that a field that has just lost focus can take it back.
     */
    class ListAdapterField extends BaseAdapter implements View.OnFocusChangeListener {

        /**
         * Raw list that holds only ListItem objects, in the same order as MEN_IN_FIELD.
         */
        public ArrayList myItems = new ArrayList();
        private LayoutInflater mInflater;
        /**
         * Time in ms at which a text field last lost focus, or -1 when none has been recorded.
         */
        private long mTextLostFocusTimestamp;

        /**
         * The text typed into one row, split into hour, minute, second and points fields.
         */
        class ListItem {
            String hourS;
            String minS;
            String secS;
            String pointsS;
        }

        /**
         * Every row starts with empty strings, never null, so callers can read the fields without
         * null checks.
         */
        public ListAdapterField() {
            mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Adds one row per MEN_IN_FIELD entry, so row i matches entry i.
            for (int i = 0; i < Constants.MEN_IN_FIELD.length; ++i) {
                ListItem lItem = new ListItem();

                lItem.hourS = "";
                lItem.minS = "";
                lItem.secS = "";
                lItem.pointsS = "";

                myItems.add(lItem);

                // This is set inside the loop, so when MEN_IN_FIELD is empty it keeps the long
                // default of 0 rather than -1. reclaimFocus would then treat 0 as a real
                // timestamp.
                mTextLostFocusTimestamp = -1;
            }

            notifyDataSetChanged();
        }

        /**
         * Gives focus back to v only if it was lost less than 250 ms ago. -1 means no loss has
         * been recorded, so nothing happens. Example: focus lost at t=1000 ms and checked at 1200
         * ms gives 200 < 250, so v is refocused; checked at 1300 ms gives 300, so it is left
         * alone.
         */
        private void reclaimFocus(View v, long timestamp) {

            if (timestamp != -1) {

                final long ACTUAL_COMMIT_TIME_TRESHOLD = 250;

                long timeIfu = (System.currentTimeMillis() - timestamp);

                if (timeIfu < ACTUAL_COMMIT_TIME_TRESHOLD) {
                    v.requestFocus();
                }
            }
        }

        /**
         * The count comes from MEN_IN_FIELD, not myItems. The two agree only because the
         * constructor adds exactly one item per entry.
         */
        public int getCount() {
            return Constants.MEN_IN_FIELD.length;
        }

        /**
         * Returns the boxed position, not the ListItem stored in myItems. Callers must index
         * myItems themselves.
         */
        public Object getItem(int position) {
            return position;
        }

        /**
         * The row position doubles as its id. Ids are stable only while MEN_IN_FIELD keeps its
         * order.
         */
        public long getItemId(int position) {
            return position;
        }

        private EditText mText;
        private EditText mText1;
        private EditText mText2;
        private EditText mText3;
    }


}
