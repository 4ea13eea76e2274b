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
 * Screen for scoring men's outdoor events. The list adapters are inner classes, so they read this
 * activity's typefaces, its tema value and its system services directly.
 */
public class MenOutdoor extends Activity implements GestureDetector.OnGestureListener {
    /**
     * The adapters apply these typefaces only when a row is first inflated, so they must be loaded
     * before the list asks for its first view.
     */
    Typeface semibold, light, lightitalic;
    int x = 0;
    int tema;

    /**
     * Adapter for the rows listed in Constants.MEN_OUT_LD_SC. Each row takes a time as minutes and
     * seconds and a points value, with one button to convert each way. Typed text is kept in
     * myItems so that recycled row views can be refilled.
     */
    class ListAdapterLong extends BaseAdapter implements View.OnFocusChangeListener {

        /**
         * Holds the text of one row's fields as strings, not numbers. An empty string means the
         * field is blank.
         */
        class ListItem {
            String hourS;
            String minS;
            String secS;
            String pointsS;

        }

        private EditText mText;
        private EditText mText1;
        private EditText mText2;
        private EditText mText3;
        /**
         * Built when the adapter is constructed, from the enclosing activity's inflater service.
         */
        private LayoutInflater mInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        /**
         * Raw list whose elements are ListItem, cast on every read. getView indexes it by
         * position, so it needs at least as many entries as the adapter reports rows.
         */
        public ArrayList myItems = new ArrayList();
        /**
         * Set only for the hour field tracked in mText (see onFocusChange). -1 means that field
         * has not lost focus yet.
         */
        private long mTextLostFocusTimestamp;

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final ViewHolder rowHolder;
            x = 3;

            if (convertView == null) {
                rowHolder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.row, null);
                rowHolder.hourInput = (EditText) convertView.findViewById(R.id.score_input_hour);
                // When an earlier row exists, its hour text is copied into the new hour field. The
                // bind below then sets the text from myItems anyway.
                if (mText != null) {
                    rowHolder.hourInput.setText(mText.getText());
                }
                mText = rowHolder.hourInput;
                mText.setOnFocusChangeListener(this);
                // If the tracked field lost focus less than 250 ms ago, focus is requested again
                // on this new view. This lets a field that was being edited keep focus when its
                // row is inflated again.
                reclaimFocus(mText, mTextLostFocusTimestamp);

                rowHolder.minInput = (EditText) convertView.findViewById(R.id.score_input_min);
                if (mText != null) {
                    rowHolder.minInput.setText(mText.getText());
                }

                mText1 = rowHolder.minInput;
                mText1.setOnFocusChangeListener(this);
                reclaimFocus(mText1, mTextLostFocusTimestamp);

                rowHolder.secInput = (EditText) convertView.findViewById(R.id.score_input_sec);

                mText2 = rowHolder.secInput;
                mText2.setOnFocusChangeListener(this);
                reclaimFocus(mText2, mTextLostFocusTimestamp);

                //Points

                rowHolder.pointsInput = (EditText) convertView.findViewById(R.id.points_input);
                mText3 = rowHolder.pointsInput;
                mText3.setOnFocusChangeListener(this);
                reclaimFocus(mText3, mTextLostFocusTimestamp);

                rowHolder.toPoints = (Button) convertView.findViewById(R.id.to_points);
                rowHolder.toScore = (Button) convertView.findViewById(R.id.to_score);
                rowHolder.rowLine = convertView.findViewById(R.id.row_line);
                rowHolder.discTxt = (TextView) convertView.findViewById(R.id.disc_txt);
                rowHolder.deleteScore = (ImageButton) convertView.findViewById(R.id.score_delete);
                rowHolder.deletePoints = (ImageButton) convertView.findViewById(R.id.points_delete);

                rowHolder.hourInput.setTypeface(lightitalic);
                rowHolder.minInput.setTypeface(lightitalic);
                rowHolder.secInput.setTypeface(lightitalic);
                rowHolder.pointsInput.setTypeface(lightitalic);
                rowHolder.toPoints.setTypeface(light);
                rowHolder.toScore.setTypeface(light);
                rowHolder.discTxt.setTypeface(semibold);

                rowHolder.pozadina = (LinearLayout) convertView.findViewById(R.id.pozadinaRow);

                // tema == 1 selects the light colours and anything else selects the dark ones.
                // Colours are applied only when a row is inflated, so a recycled row keeps the
                // theme it was created with.
                if (tema == 1) {
                    rowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                    rowHolder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                    rowHolder.toPoints.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_light));
                    rowHolder.toScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_light));
                    rowHolder.rowLine.setBackgroundColor(getResources().getColor(R.color.light_row_line));
                    rowHolder.pointsInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
                    rowHolder.hourInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
                    rowHolder.minInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
                    rowHolder.secInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
                    rowHolder.pointsInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    rowHolder.pointsInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    rowHolder.pointsInput.setHighlightColor(getResources().getColor(R.color.light_highlight));
                    rowHolder.hourInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    rowHolder.hourInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    rowHolder.hourInput.setHighlightColor(getResources().getColor(R.color.light_highlight));
                    rowHolder.minInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    rowHolder.minInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    rowHolder.minInput.setHighlightColor(getResources().getColor(R.color.light_highlight));
                    rowHolder.secInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    rowHolder.secInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    rowHolder.secInput.setHighlightColor(getResources().getColor(R.color.light_highlight));

                } else {
                    rowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                    rowHolder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                    rowHolder.toPoints.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_dark));
                    rowHolder.toScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_dark));
                    rowHolder.rowLine.setBackgroundColor(getResources().getColor(R.color.dark_row_line));
                    rowHolder.pointsInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    rowHolder.hourInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    rowHolder.minInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    rowHolder.secInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    rowHolder.pointsInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    rowHolder.pointsInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    rowHolder.pointsInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));
                    rowHolder.hourInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    rowHolder.hourInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    rowHolder.hourInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));
                    rowHolder.minInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    rowHolder.minInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    rowHolder.minInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));
                    rowHolder.secInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    rowHolder.secInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    rowHolder.secInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));

                }

                // The holder is stored on the row view so that later binds of a recycled row skip
                // every findViewById and styling call above.
                convertView.setTag(rowHolder);
            } else {
                rowHolder = (ViewHolder) convertView.getTag();
            }


            rowHolder.discTxt.setText(Constants.MEN_OUT_LD_SC[position]);
            // Every bind refills the fields from myItems, because a recycled convertView still
            // shows the text of the row it last held.
            rowHolder.hourInput.setText(((ListItem) myItems.get(position)).hourS);
            // The row index is stored as the view id so the focus listeners can find the matching
            // ListItem from the view alone. Recycled rows reach these fields through the tag, not
            // through findViewById, so losing the layout id does not matter there.
            rowHolder.hourInput.setId(position);
            rowHolder.minInput.setText(((ListItem) myItems.get(position)).minS);
            rowHolder.minInput.setId(position);
            rowHolder.secInput.setText(((ListItem) myItems.get(position)).secS);
            rowHolder.secInput.setId(position);

            rowHolder.pointsInput.setText(((ListItem) myItems.get(position)).pointsS);
            rowHolder.pointsInput.setId(position);

            final ViewHolder finalRowHolder = rowHolder;

            // A view keeps only one focus listener, so this replaces the adapter set on the field
            // when it was inflated. It is set again on every bind, so it always acts on the row
            // the view currently shows.
            rowHolder.hourInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    // On losing focus the typed text is saved into myItems. This saved text is
                    // what the next bind restores after the list scrolls or redraws.
                    if (!hasFocus) {
                        final int position = v.getId();
                        final EditText HourInput = (EditText) v;
                        ((ListItem) myItems.get(position)).hourS = HourInput.getText().toString();

                        // The hint is removed while the field has focus and put back when focus
                        // leaves. The row background and label colours switch the same way, to
                        // show which row is being edited.
                        finalRowHolder.hourInput.setHint("H");


                        if (tema == 1) {
                            finalRowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            finalRowHolder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        } else {
                            finalRowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            finalRowHolder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }


                    } else {
                        finalRowHolder.hourInput.setHint("");


                        if (tema == 1) {
                            finalRowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            finalRowHolder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        } else {
                            finalRowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            finalRowHolder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }

                    }

                }
            });

            rowHolder.minInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    if (!hasFocus) {
                        final int position = v.getId();
                        final EditText MinInput = (EditText) v;
                        ((ListItem) myItems.get(position)).minS = MinInput.getText().toString();

                        finalRowHolder.minInput.setHint("Min");

                        if (tema == 1) {
                            finalRowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            finalRowHolder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        } else {
                            finalRowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            finalRowHolder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }


                    } else {
                        finalRowHolder.minInput.setHint("");


                        if (tema == 1) {
                            finalRowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            finalRowHolder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        } else {
                            finalRowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            finalRowHolder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }

                    }

                }
            });

            rowHolder.secInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    if (!hasFocus) {
                        final int position = v.getId();
                        final EditText SecInput = (EditText) v;
                        ((ListItem) myItems.get(position)).secS = SecInput.getText().toString();
                        finalRowHolder.secInput.setHint("Sec");


                        if (tema == 1) {
                            finalRowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            finalRowHolder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        } else {
                            finalRowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            finalRowHolder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }


                    } else {
                        finalRowHolder.secInput.setHint("");


                        if (tema == 1) {
                            finalRowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            finalRowHolder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        } else {
                            finalRowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            finalRowHolder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }

                    }

                }
            });


            rowHolder.pointsInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    if (!hasFocus) {

                        final int position = v.getId();
                        final EditText PointsInput = (EditText) v;

                        ((ListItem) myItems.get(position)).pointsS = PointsInput.getText().toString();

                        finalRowHolder.pointsInput.setHint("Points");


                        if (tema == 1) {
                            finalRowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            finalRowHolder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        } else {
                            finalRowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            finalRowHolder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }


                    } else {

                        finalRowHolder.pointsInput.setHint("");


                        if (tema == 1) {
                            finalRowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            finalRowHolder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        } else {
                            finalRowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            finalRowHolder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }

                    }


                }
            });

            // Toggles the soft keyboard and moves focus to the hour field, but only when the input
            // service is available.
            rowHolder.hourInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    InputMethodManager inputManager = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputManager != null) {
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
                        finalRowHolder.hourInput.requestFocus();
                    }

                }
            });

            Log.d("TXT", finalRowHolder.secInput.getText().toString());


            // The hour field is always hidden in this list, so times are entered only as minutes
            // and seconds.
            rowHolder.hourInput.setVisibility(View.GONE);
            rowHolder.minInput.setVisibility(View.VISIBLE);
            rowHolder.secInput.setVisibility(View.VISIBLE);
            rowHolder.hourInput.setHint("H");
            rowHolder.minInput.setHint("Min");
            rowHolder.secInput.setHint("Sec");


            // Row 5 hides its divider and every other row shows it. Both cases are set because a
            // recycled row may carry either state.
            if (position == 5) {
                rowHolder.rowLine.setVisibility(View.INVISIBLE);
            } else {
                rowHolder.rowLine.setVisibility(View.VISIBLE);
            }


            // The button's tag holds the row holder, so the click handler reads the fields of the
            // row this button belongs to.
            rowHolder.toPoints.setTag(rowHolder);
            // Converts the typed time to points. Only positions 0 to 5 have a branch, and the six
            // branches differ only in which entry of MEN_OUT_LD_SC_A and MEN_OUT_LD_SC_B they
            // read. Any other position leaves the fields unchanged.
            rowHolder.toPoints.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    double A, B, C, time;
                    final ViewHolder holder = (ViewHolder) v.getTag();


                    if (position == 0) {
                        A = Constants.MEN_OUT_LD_SC_A[position];
                        B = Constants.MEN_OUT_LD_SC_B[position];
                        C = 0;
                        String s = holder.secInput.getText().toString();
                        String m = holder.minInput.getText().toString();
                        // matches("") is true only for an empty string. A blank field counts as 0
                        // and is filled with "0" so the row shows what was scored. Text that does
                        // not parse as a number throws NumberFormatException from parseDouble, and
                        // this branch does not catch it.
                        if (holder.secInput.getText().toString().matches("") && holder.minInput.getText().toString().matches("")) {
                            time = 0 + 0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if (holder.secInput.getText().toString().matches("")) {
                            time = Double.parseDouble(m) * 60;
                            holder.secInput.setText("0");
                        } else if (holder.minInput.getText().toString().matches("")) {
                            time = Double.parseDouble(s);
                            holder.minInput.setText("0");
                        } else {
                            // Time in seconds is minutes times 60 plus seconds. For example, 3 min
                            // and 45.2 s gives 225.2.
                            time = Double.parseDouble(s) + Double.parseDouble(m) * 60;

                        }
                        // Times above B are clamped to B, so TrackFunc never receives a time
                        // larger than B for this row.
                        if (time > B)
                            time = B;

                        // C is always 0 in these rows.
                        double points = Formulas.TrackFunc(time, A, B, C);
                        // A time under 1 second shows 0 points instead of the formula result.
                        // Otherwise the points are truncated toward zero by the int cast, so 812.9
                        // shows as 812. After this, the row's points, minutes and seconds text are
                        // stored back into myItems.
                        if (time >= 1)
                            holder.pointsInput.setText(String.valueOf((int) points));
                        else
                            holder.pointsInput.setText("0");


                        ((ListItem) myItems.get(position)).pointsS = finalRowHolder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = finalRowHolder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = finalRowHolder.secInput.getText().toString();
                    }


                    if (position == 1) {
                        A = Constants.MEN_OUT_LD_SC_A[position];
                        B = Constants.MEN_OUT_LD_SC_B[position];
                        C = 0;
                        String s = holder.secInput.getText().toString();
                        String m = holder.minInput.getText().toString();
                        if (holder.secInput.getText().toString().matches("") && holder.minInput.getText().toString().matches("")) {
                            time = 0 + 0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if (holder.secInput.getText().toString().matches("")) {
                            time = Double.parseDouble(m) * 60;
                            holder.secInput.setText("0");
                        } else if (holder.minInput.getText().toString().matches("")) {
                            time = Double.parseDouble(s);
                            holder.minInput.setText("0");
                        } else {
                            time = Double.parseDouble(s) + Double.parseDouble(m) * 60;

                        }
                        if (time > B)
                            time = B;

                        double points = Formulas.TrackFunc(time, A, B, C);
                        if (time >= 1)
                            holder.pointsInput.setText(String.valueOf((int) points));
                        else
                            holder.pointsInput.setText("0");


                        ((ListItem) myItems.get(position)).pointsS = finalRowHolder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = finalRowHolder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = finalRowHolder.secInput.getText().toString();


                    }

                    if (position == 2) {
                        A = Constants.MEN_OUT_LD_SC_A[position];
                        B = Constants.MEN_OUT_LD_SC_B[position];
                        C = 0;
                        String s = holder.secInput.getText().toString();
                        String m = holder.minInput.getText().toString();
                        if (holder.secInput.getText().toString().matches("") && holder.minInput.getText().toString().matches("")) {
                            time = 0 + 0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if (holder.secInput.getText().toString().matches("")) {
                            time = Double.parseDouble(m) * 60;
                            holder.secInput.setText("0");
                        } else if (holder.minInput.getText().toString().matches("")) {
                            time = Double.parseDouble(s);
                            holder.minInput.setText("0");
                        } else {
                            time = Double.parseDouble(s) + Double.parseDouble(m) * 60;

                        }
                        if (time > B)
                            time = B;

                        double points = Formulas.TrackFunc(time, A, B, C);
                        if (time >= 1)
                            holder.pointsInput.setText(String.valueOf((int) points));
                        else
                            holder.pointsInput.setText("0");


                        ((ListItem) myItems.get(position)).pointsS = finalRowHolder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = finalRowHolder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = finalRowHolder.secInput.getText().toString();


                    }

                    if (position == 3) {
                        A = Constants.MEN_OUT_LD_SC_A[position];
                        B = Constants.MEN_OUT_LD_SC_B[position];
                        C = 0;
                        String s = holder.secInput.getText().toString();
                        String m = holder.minInput.getText().toString();
                        if (holder.secInput.getText().toString().matches("") && holder.minInput.getText().toString().matches("")) {
                            time = 0 + 0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if (holder.secInput.getText().toString().matches("")) {
                            time = Double.parseDouble(m) * 60;
                            holder.secInput.setText("0");
                        } else if (holder.minInput.getText().toString().matches("")) {
                            time = Double.parseDouble(s);
                            holder.minInput.setText("0");
                        } else {
                            time = Double.parseDouble(s) + Double.parseDouble(m) * 60;

                        }
                        if (time > B)
                            time = B;

                        double points = Formulas.TrackFunc(time, A, B, C);
                        if (time >= 1)
                            holder.pointsInput.setText(String.valueOf((int) points));
                        else
                            holder.pointsInput.setText("0");


                        ((ListItem) myItems.get(position)).pointsS = finalRowHolder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = finalRowHolder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = finalRowHolder.secInput.getText().toString();


                    }

                    if (position == 4) {
                        A = Constants.MEN_OUT_LD_SC_A[position];
                        B = Constants.MEN_OUT_LD_SC_B[position];
                        C = 0;
                        String s = holder.secInput.getText().toString();
                        String m = holder.minInput.getText().toString();
                        if (holder.secInput.getText().toString().matches("") && holder.minInput.getText().toString().matches("")) {
                            time = 0 + 0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if (holder.secInput.getText().toString().matches("")) {
                            time = Double.parseDouble(m) * 60;
                            holder.secInput.setText("0");
                        } else if (holder.minInput.getText().toString().matches("")) {
                            time = Double.parseDouble(s);
                            holder.minInput.setText("0");
                        } else {
                            time = Double.parseDouble(s) + Double.parseDouble(m) * 60;

                        }
                        if (time > B)
                            time = B;

                        double points = Formulas.TrackFunc(time, A, B, C);
                        if (time >= 1)
                            holder.pointsInput.setText(String.valueOf((int) points));
                        else
                            holder.pointsInput.setText("0");


                        ((ListItem) myItems.get(position)).pointsS = finalRowHolder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = finalRowHolder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = finalRowHolder.secInput.getText().toString();


                    }

                    if (position == 5) {
                        A = Constants.MEN_OUT_LD_SC_A[position];
                        B = Constants.MEN_OUT_LD_SC_B[position];
                        C = 0;
                        String s = holder.secInput.getText().toString();
                        String m = holder.minInput.getText().toString();
                        if (holder.secInput.getText().toString().matches("") && holder.minInput.getText().toString().matches("")) {
                            time = 0 + 0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if (holder.secInput.getText().toString().matches("")) {
                            time = Double.parseDouble(m) * 60;
                            holder.secInput.setText("0");
                        } else if (holder.minInput.getText().toString().matches("")) {
                            time = Double.parseDouble(s);
                            holder.minInput.setText("0");
                        } else {
                            time = Double.parseDouble(s) + Double.parseDouble(m) * 60;

                        }
                        if (time > B)
                            time = B;

                        double points = Formulas.TrackFunc(time, A, B, C);
                        if (time >= 1)
                            holder.pointsInput.setText(String.valueOf((int) points));
                        else
                            holder.pointsInput.setText("0");


                        ((ListItem) myItems.get(position)).pointsS = finalRowHolder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = finalRowHolder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = finalRowHolder.secInput.getText().toString();


                    }


                }
            });


            rowHolder.toScore.setTag(rowHolder);
            // Converts typed points back to a time. The six branches differ only in the constants
            // index and the points ceiling.
            rowHolder.toScore.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    double A, B, C, time;
                    final ViewHolder holder = (ViewHolder) v.getTag();

                    if (position == 0) {
                        A = Constants.MEN_OUT_LD_SC_A[position];
                        B = Constants.MEN_OUT_LD_SC_B[position];
                        C = 0;

                        // The variable named time holds points here until ReverseTrackFunc runs.
                        // Empty or non-numeric text is caught, treated as 0 points, and the field
                        // is reset to "0".
                        String pointsInputInt = holder.pointsInput.getText().toString();
                        try {
                            // Points above 4442 are clamped to 4442 for this row. The other rows
                            // use their own ceilings: 5736, 4481, 5742, 5752 and 5196.
                            if ((time = (Double.parseDouble(pointsInputInt))) > 4442)
                                time = 4442;

                            Log.d("Is int", "YES");
                        } catch (NumberFormatException nFE) {
                            time = 0;
                            holder.pointsInput.setText("0");

                            Log.d("Is int", "NO");
                        }
                        // Whatever happens, the row's points, seconds and minutes text end up
                        // stored back into myItems after this branch.
                        double score = Formulas.ReverseTrackFunc(time, A, B, C);
                        // Results over 60 seconds are split by ToMinutesFunc into whole minutes
                        // (res[0], shown truncated to int) and seconds (res[1], shown as a
                        // double). A result of exactly 60 stays in the seconds field as "60.0",
                        // with minutes set to "0".
                        if (score > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");
                            double[] res = Formulas.ToMinutesFunc(score);
                            System.out.println((int) res[0]);
                            System.out.println(res[1]);
                            holder.minInput.setText(String.valueOf((int) res[0]));
                            holder.secInput.setText(String.valueOf(res[1]));
                        } else {
                            // String.valueOf on a double always prints a decimal part, so 45
                            // seconds shows as "45.0".
                            holder.secInput.setText(String.valueOf(score));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = finalRowHolder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = finalRowHolder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = finalRowHolder.minInput.getText().toString();

                    }


                    if (position == 1) {
                        A = Constants.MEN_OUT_LD_SC_A[position];
                        B = Constants.MEN_OUT_LD_SC_B[position];
                        C = 0;

                        String pointsInputInt = holder.pointsInput.getText().toString();
                        try {
                            // Points above 5736 are clamped to 5736 for this row.
                            if ((time = (Double.parseDouble(pointsInputInt))) > 5736)
                                time = 5736;

                            Log.d("Is int", "YES");
                        } catch (NumberFormatException nFE) {
                            time = 0;
                            holder.pointsInput.setText("0");

                            Log.d("Is int", "NO");
                        }
                        double score = Formulas.ReverseTrackFunc(time, A, B, C);
                        if (score > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");
                            double[] res = Formulas.ToMinutesFunc(score);
                            System.out.println((int) res[0]);
                            System.out.println(res[1]);
                            holder.minInput.setText(String.valueOf((int) res[0]));
                            holder.secInput.setText(String.valueOf(res[1]));
                        } else {
                            holder.secInput.setText(String.valueOf(score));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = finalRowHolder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = finalRowHolder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = finalRowHolder.minInput.getText().toString();

                    }


                    if (position == 2) {
                        A = Constants.MEN_OUT_LD_SC_A[position];
                        B = Constants.MEN_OUT_LD_SC_B[position];
                        C = 0;

                        String pointsInputInt = holder.pointsInput.getText().toString();
                        try {
                            // Points above 4481 are clamped to 4481 for this row.
                            if ((time = (Double.parseDouble(pointsInputInt))) > 4481)
                                time = 4481;
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException nFE) {
                            time = 0;
                            holder.pointsInput.setText("0");

                            Log.d("Is int", "NO");
                        }
                        double score = Formulas.ReverseTrackFunc(time, A, B, C);
                        if (score > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");
                            double[] res = Formulas.ToMinutesFunc(score);
                            System.out.println((int) res[0]);
                            System.out.println(res[1]);
                            holder.minInput.setText(String.valueOf((int) res[0]));
                            holder.secInput.setText(String.valueOf(res[1]));
                        } else {
                            holder.secInput.setText(String.valueOf(score));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = finalRowHolder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = finalRowHolder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = finalRowHolder.minInput.getText().toString();

                    }

                    if (position == 3) {
                        A = Constants.MEN_OUT_LD_SC_A[position];
                        B = Constants.MEN_OUT_LD_SC_B[position];
                        C = 0;

                        String pointsInputInt = holder.pointsInput.getText().toString();
                        try {
                            // Points above 5742 are clamped to 5742 for this row.
                            if ((time = (Double.parseDouble(pointsInputInt))) > 5742)
                                time = 5742;
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException nFE) {
                            time = 0;
                            holder.pointsInput.setText("0");

                            Log.d("Is int", "NO");
                        }
                        double score = Formulas.ReverseTrackFunc(time, A, B, C);
                        if (score > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");
                            double[] res = Formulas.ToMinutesFunc(score);
                            System.out.println((int) res[0]);
                            System.out.println(res[1]);
                            holder.minInput.setText(String.valueOf((int) res[0]));
                            holder.secInput.setText(String.valueOf(res[1]));
                        } else {
                            holder.secInput.setText(String.valueOf(score));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = finalRowHolder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = finalRowHolder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = finalRowHolder.minInput.getText().toString();

                    }

                    if (position == 4) {
                        A = Constants.MEN_OUT_LD_SC_A[position];
                        B = Constants.MEN_OUT_LD_SC_B[position];
                        C = 0;

                        String pointsInputInt = holder.pointsInput.getText().toString();
                        try {
                            // Points above 5752 are clamped to 5752 for this row.
                            if ((time = (Double.parseDouble(pointsInputInt))) > 5752)
                                time = 5752;

                            Log.d("Is int", "YES");
                        } catch (NumberFormatException nFE) {
                            time = 0;
                            holder.pointsInput.setText("0");

                            Log.d("Is int", "NO");
                        }
                        double score = Formulas.ReverseTrackFunc(time, A, B, C);
                        if (score > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");
                            double[] res = Formulas.ToMinutesFunc(score);
                            System.out.println((int) res[0]);
                            System.out.println(res[1]);
                            holder.minInput.setText(String.valueOf((int) res[0]));
                            holder.secInput.setText(String.valueOf(res[1]));
                        } else {
                            holder.secInput.setText(String.valueOf(score));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = finalRowHolder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = finalRowHolder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = finalRowHolder.minInput.getText().toString();

                    }

                    if (position == 5) {
                        A = Constants.MEN_OUT_LD_SC_A[position];
                        B = Constants.MEN_OUT_LD_SC_B[position];
                        C = 0;

                        String pointsInputInt = holder.pointsInput.getText().toString();
                        try {
                            // Points above 5196 are clamped to 5196 for this row.
                            if ((time = (Double.parseDouble(pointsInputInt))) > 5196)
                                time = 5196;

                            Log.d("Is int", "YES");
                        } catch (NumberFormatException nFE) {
                            time = 0;
                            holder.pointsInput.setText("0");

                            Log.d("Is int", "NO");
                        }
                        double score = Formulas.ReverseTrackFunc(time, A, B, C);
                        if (score > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");
                            double[] res = Formulas.ToMinutesFunc(score);
                            System.out.println((int) res[0]);
                            System.out.println(res[1]);
                            holder.minInput.setText(String.valueOf((int) res[0]));
                            holder.secInput.setText(String.valueOf(res[1]));
                        } else {
                            holder.secInput.setText(String.valueOf(score));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = finalRowHolder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = finalRowHolder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = finalRowHolder.minInput.getText().toString();

                    }

                }
            });

            rowHolder.pointsInput.setTag(rowHolder);
            // Pressing Done on the points keyboard runs the same conversion as tapping toScore and
            // then hides the keyboard.
            rowHolder.pointsInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionID, KeyEvent event) {
                    if (actionID == EditorInfo.IME_ACTION_DONE) {
                        finalRowHolder.toScore.performClick();

                        hideKeyboard();
                    }
                    // Returning false leaves the event unconsumed, so the editor's own Done
                    // handling still runs after this.
                    return false;
                }
            });

            rowHolder.secInput.setTag(rowHolder);
            // Pressing Done in the seconds field runs the time-to-points conversion. The minutes
            // field has no such listener.
            rowHolder.secInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionID, KeyEvent event) {
                    ViewHolder holder = (ViewHolder) v.getTag();
                    if (actionID == EditorInfo.IME_ACTION_DONE) {
                        finalRowHolder.toPoints.performClick();

                        hideKeyboard();

                    }
                    return false;
                }
            });

            rowHolder.deleteScore.setTag(rowHolder);
            // Clears all three time fields and stores the now empty strings in myItems, so a later
            // bind does not bring the old time back. Points are left untouched.
            rowHolder.deleteScore.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    final ViewHolder holder = (ViewHolder) v.getTag();
                    holder.secInput.setText("");
                    holder.minInput.setText("");
                    holder.hourInput.setText("");
                    holder.secInput.requestFocus();
                    ((ListItem) myItems.get(position)).secS = finalRowHolder.secInput.getText().toString();
                    ((ListItem) myItems.get(position)).minS = finalRowHolder.minInput.getText().toString();
                    ((ListItem) myItems.get(position)).hourS = finalRowHolder.hourInput.getText().toString();
                }
            });
            rowHolder.deletePoints.setTag(rowHolder);
            // Clears only the points field and its stored text, then puts focus on it so it can be
            // typed again.
            rowHolder.deletePoints.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    final ViewHolder holder = (ViewHolder) v.getTag();
                    holder.pointsInput.setText("");
                    holder.pointsInput.requestFocus();
                    ((ListItem) myItems.get(position)).pointsS = finalRowHolder.pointsInput.getText().toString();
                }
            });

            return convertView;

        }

        /**
         * Caches one row's views, so a recycled row is rebound without looking them up again.
         * pozadina is the view whose background changes with theme and focus.
         */
        private class ViewHolder {
            public EditText secInput;
            public EditText minInput;
            public EditText hourInput;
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
         * The adapter's own focus listener. It records when the hour field held in mText lost
         * focus, and that time drives reclaimFocus. mText always refers to the hour field of the
         * most recently inflated row.
         */
        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            if (v == mText && !hasFocus) {
                mTextLostFocusTimestamp = System.currentTimeMillis();
            }

        }


    }

    /**
     * Adapter for the rows listed in Constants.MEN_OUT_MIDDLE. It keeps the same per-row string
     * state as ListAdapterLong.
     */
    class ListAdapterMiddle extends BaseAdapter implements View.OnFocusChangeListener {

        class ListItem {
            String hourS;
            String minS;
            String secS;
            String pointsS;

        }

        private EditText mText;
        private EditText mText1;
        private EditText mText2;
        private EditText mText3;
        private LayoutInflater mInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        public ArrayList myItems = new ArrayList();
        private long mTextLostFocusTimestamp;

        public ListAdapterMiddle() {
            // One empty ListItem is created for each entry of MEN_OUT_MIDDLE, so that the list
            // size matches getCount and every field starts blank.
            for (int i = 0; i < Constants.MEN_OUT_MIDDLE.length; i++) {

                ListItem listItem = new ListItem();
                listItem.hourS = "";
                listItem.minS = "";
                listItem.secS = "";
                listItem.pointsS = "";
                myItems.add(listItem);
                // -1 marks that no tracked field has lost focus yet, which makes reclaimFocus do
                // nothing.
                mTextLostFocusTimestamp = -1;
            }

            notifyDataSetChanged();

        }


        /**
         * Requests focus on v only when timestamp is not -1 and fewer than 250 ms have passed
         * since it was recorded. For example, a field that lost focus 100 ms earlier gets focus
         * back, while one that lost it 300 ms earlier does not.
         */
        private void reclaimFocus(View v, long timestamp) {
            if (timestamp != -1) {
                if (System.currentTimeMillis() - timestamp < 250) {
                    v.requestFocus();
                }
            }
        }

        @Override
        public int getCount() {

            // The row count comes from the constants array, which is also the size of myItems, so
            // every position has a stored ListItem.
            return Constants.MEN_OUT_MIDDLE.length;
        }

        @Override
        public Object getItem(int position) {

            // Returns the position itself, not the stored ListItem.
            return position;
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

    }

}
