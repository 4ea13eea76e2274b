package com.fenvario.athleticcalculator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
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
 * Activity whose shown part is a list adapter for the indoor event rows. It converts a time to
 * points and points back to a time for positions 0 to 5.
 */
public class WomenIndoor extends Activity implements
        GestureDetector.OnGestureListener {


    /**
     * A value of 1 selects the light colours and drawables in every row and focus listener. Any
     * other value selects the dark ones.
     */
    int tema;
    /**
     * These fonts are applied only when a row is first inflated, so a later change does not reach
     * rows already created.
     */
    Typeface light, lightitalic, semibold;


    int x = 0;

    /**
     * Gives one row per event, each with hour, minute, second and points fields. toPoints scores
     * the typed time and toScore turns typed points back into a time. Row text is mirrored into
     * myItems so it survives view recycling.
     */
    class ListAdapterSprints extends BaseAdapter implements
            View.OnFocusChangeListener {

        /**
         * Holds one ListItem per position. getView casts each element and indexes it by position,
         * so there must be an entry for every row shown.
         */
        public ArrayList myItems = new ArrayList();
        private LayoutInflater mInflater;
        /**
         * mText to mText3 always refer to the fields of the most recently inflated row, not to the
         * fields of any given position.
         */
        private EditText mText;
        private EditText mText1;
        private EditText mText2;
        private EditText mText3;
        /**
         * Stays zero until the hour field tracked in mText first loses focus.
         */
        private long mTextLostFocusTimestamp;

        public ListAdapterSprints() {
            mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        /**
         * Text of one row as typed, kept as strings. An empty string means the field is blank.
         */
        class ListItem {
            String secS;
            String minS;
            String hourS;
            String pointsS;
        }


        /**
         * Cached child views of one row. The holder is stored as the row's tag, so a recycled row
         * skips findViewById.
         */
        private class ViewHolder {
            public EditText hourInput;
            public EditText minInput;
            public EditText secInput;
            public EditText pointsInput;
            public ImageButton deletePoints;
            public ImageButton deleteScore;
            public Button toPoints;
            public Button toScore;
            public View rowLine;
            public TextView discTxt;
            public LinearLayout pozadina;
        }

        /**
         * Views are recycled. Inflation, fonts and theme happen only when convertView is null.
         * Text, ids, hints, visibility and all listeners are reset on every call, because a reused
         * view may have shown another position.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup arg2) {
            x = 1;
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.row, null);


                holder.hourInput = (EditText) convertView.findViewById(R.id.score_input_hour);
                // All three time fields get the same bounds, "0" to "60", passed to MinMax.
                holder.hourInput.setFilters(new InputFilter[]{new MinMax("0", "60")});
                // Copies the previous row's hour text into the new field. The setText from myItems
                // further down overwrites it on every bind.
                if (mText != null)
                    holder.hourInput.setText(mText.getText());
                mText = holder.hourInput;
                // A view holds one focus listener at a time. The adapter's own listener stays
                // attached only until the per-field listeners set later in this call replace it.
                mText.setOnFocusChangeListener(this);
                reclaimFocus(mText, mTextLostFocusTimestamp);


                holder.minInput = (EditText) convertView.findViewById(R.id.score_input_min);
                holder.minInput.setFilters(new InputFilter[]{new MinMax("0", "60")});
                // By this point mText already refers to this row's hour field, so this copies that
                // field's text. The bind from myItems below overwrites it as well.
                if (mText != null)
                    holder.minInput.setText(mText.getText());
                mText1 = holder.minInput;
                mText1.setOnFocusChangeListener(this);
                reclaimFocus(mText1, mTextLostFocusTimestamp);

                holder.secInput = (EditText) convertView.findViewById(R.id.score_input_sec);
                holder.secInput.setFilters(new InputFilter[]{new MinMax("0", "60")});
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
                holder.deletePoints = (ImageButton) convertView.findViewById(R.id.points_delete);
                holder.deleteScore = (ImageButton) convertView.findViewById(R.id.score_delete);

                holder.hourInput.setTypeface(lightitalic);
                holder.minInput.setTypeface(lightitalic);
                holder.secInput.setTypeface(lightitalic);
                holder.pointsInput.setTypeface(lightitalic);
                holder.toPoints.setTypeface(light);
                holder.toScore.setTypeface(light);
                holder.discTxt.setTypeface(semibold);

                holder.pozadina = (LinearLayout) convertView.findViewById(R.id.pozadinaRow);

                // The theme is applied once, at inflation. After that only the focus listeners
                // below change the row background and label colours.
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

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            // Final copy so the anonymous listeners below can capture this row's holder.
            final ViewHolder holder2 = holder;

            // position indexes WOMEN_IN_S_H, WOMEN_IN_S_H_A, WOMEN_IN_S_H_B and myItems alike, so
            // each needs at least as many entries as there are rows.
            holder.discTxt.setText(Constants.WOMEN_IN_S_H[position]);

            holder.hourInput.setText(((ListItem) myItems.get(position)).hourS);
            // The id carries the position into the focus listeners, which read it back with getId.
            // It is reset on every bind so that a recycled field writes to its current item, not
            // the one it was inflated for.
            holder.hourInput.setId(position);
            holder.minInput.setText(((ListItem) myItems.get(position)).minS);
            holder.minInput.setId(position);
            holder.secInput.setText(((ListItem) myItems.get(position)).secS);
            holder.secInput.setId(position);
            holder.pointsInput.setText(((ListItem) myItems.get(position)).pointsS);
            holder.pointsInput.setId(position);


            // On losing focus, saves the text into myItems and restores the hint and the normal
            // row colours. On gaining focus, clears the hint and switches the row to its
            // highlighted colours. The three listeners below follow the same pattern for their own
            // field.
            holder.hourInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        int position = v.getId();
                        EditText HourInput = (EditText) v;
                        ((ListItem) myItems.get(position)).hourS = HourInput.getText().toString();

                        holder2.hourInput.setHint("Min");

                        if (tema == 1) {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        } else {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }

                    } else {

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

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        int position = v.getId();
                        EditText MinInput = (EditText) v;
                        ((ListItem) myItems.get(position)).minS = MinInput.getText().toString();

                        holder2.minInput.setHint("Min");

                        if (tema == 1) {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        } else {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }


                    } else {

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

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        int position = v.getId();
                        EditText SecInput = (EditText) v;
                        ((ListItem) myItems.get(position)).secS = SecInput.getText().toString();

                        holder2.secInput.setHint("Sec");

                        if (tema == 1) {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        } else {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }


                    } else {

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

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        int position = v.getId();
                        EditText PointsInput = (EditText) v;
                        ((ListItem) myItems.get(position)).pointsS = PointsInput.getText().toString();
                        holder2.pointsInput.setHint("Points");


                        if (tema == 1) {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        } else {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }


                    } else {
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


            // The soft keyboard is toggled and focus requested only when the input method service
            // is available.
            holder.hourInput.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    InputMethodManager m = (InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE);

                    if (m != null) {
                        m.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
                        holder2.hourInput.requestFocus();
                    }


                }
            });


            Log.d("TXT", holder.secInput.getText().toString());

            // Only the seconds field is ever shown. The minute field stays hidden even for
            // positions 4 and 5, whose handlers still read and fill it.
            holder.hourInput.setVisibility(View.GONE);
            holder.minInput.setVisibility(View.GONE);
            holder.secInput.setVisibility(View.VISIBLE);

            // Hints are set again on every bind because the focus listeners blank them while a
            // field has focus.
            holder.hourInput.setHint("H");
            holder.minInput.setHint("Min");
            holder.secInput.setHint("Sec");

            // Position 5 is the highest one the handlers below cover, and its row gets no divider
            // line.
            if (position == 5) {
                holder.rowLine.setVisibility(View.INVISIBLE);
            } else {
                holder.rowLine.setVisibility(View.VISIBLE);
            }


            // This tag is the same holder as holder2 for the current bind, so both names in the
            // handler refer to one row.
            holder.toPoints.setTag(holder);
            holder.toPoints.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ViewHolder holder = (ViewHolder) v.getTag();

                    // Positions 0 to 3 take the time in seconds only. c is always 0 in every
                    // branch.
                    if (position == 0) {

                        double a = Constants.WOMEN_IN_S_H_A[position];
                        double b = Constants.WOMEN_IN_S_H_B[position];
                        double c = 0;

                        double input = 0.0;
                        double rez = 0.0;

                        String what = holder.secInput.getText().toString();


                        // An empty field also throws NumberFormatException here. The field is then
                        // reset to "0" and input stays 0.
                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException ex) {
                            holder.secInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        // Any time above b is scored as exactly b, so all such times yield the
                        // same points.
                        if (input > b) input = b;

                        rez = Formulas.TrackFunc(input, a, b, c);

                        // Inputs below 1 second always show "0" points, whatever TrackFunc
                        // returns. The cast truncates, so 1023.8 becomes 1023.
                        if (input >= 1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }


                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }

                    // Same steps as position 0, with this position's a and b.
                    if (position == 1) {

                        double a = Constants.WOMEN_IN_S_H_A[position];
                        double b = Constants.WOMEN_IN_S_H_B[position];
                        double c = 0;

                        double input = 0.0;
                        double rez = 0.0;

                        String what = holder.secInput.getText().toString();

                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException ex) {
                            holder.secInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        if (input > b) input = b;

                        rez = Formulas.TrackFunc(input, a, b, c);

                        if (input >= 1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }

                    if (position == 2) {


                        double a = Constants.WOMEN_IN_S_H_A[position];
                        double b = Constants.WOMEN_IN_S_H_B[position];
                        double c = 0;

                        double input = 0.0;
                        double rez = 0.0;

                        String what = holder.secInput.getText().toString();

                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException ex) {
                            holder.secInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        if (input > b) input = b;

                        rez = Formulas.TrackFunc(input, a, b, c);

                        Log.d("REZ", String.valueOf(rez));


                        if (input >= 1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }


                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }


                    if (position == 3) {

                        double a = Constants.WOMEN_IN_S_H_A[position];
                        double b = Constants.WOMEN_IN_S_H_B[position];
                        double c = 0;

                        double input = 0.0;
                        double rez = 0.0;

                        String what = holder.secInput.getText().toString();

                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException ex) {
                            holder.secInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        if (input > b) input = b;

                        rez = Formulas.TrackFunc(input, a, b, c);

                        if (input >= 1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }


                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }


                    // Positions 4 and 5 combine minutes and seconds. For example, 2 min and 15.5 s
                    // give 2 * 60 + 15.5 = 135.5 s.
                    if (position == 4) {

                        double a = Constants.WOMEN_IN_S_H_A[position];
                        double b = Constants.WOMEN_IN_S_H_B[position];
                        double c = 0;

                        double input = 0.0;
                        double rez = 0.0;

                        String what = holder.secInput.getText().toString();
                        String what1 = holder.minInput.getText().toString();

                        // matches("") is true only for an empty field, which counts as 0 and is
                        // filled with "0". Any other text goes straight to parseDouble with no
                        // catch around it, so non-numeric text throws out of onClick.
                        if (holder.secInput.getText().toString().matches("")) {
                            input = 0;
                            holder.secInput.setText("0");
                        } else {
                            input = Double.parseDouble(what);

                        }

                        // An empty minute field adds nothing and is filled with "0", so both
                        // fields show a number after scoring.
                        if (holder.minInput.getText().toString().matches("")) {
                            input = input + 0.0;
                            holder.minInput.setText("0");
                        } else {
                            input = input + (Double.parseDouble(what1) * 60);

                        }

                        // The clamp applies to the combined seconds, not to either field alone.
                        if (input > b) input = b;

                        rez = Formulas.TrackFunc(input, a, b, c);

                        if (input >= 1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }


                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();

                    }


                    // Same steps as position 4, with this position's a and b.
                    if (position == 5) {

                        double a = Constants.WOMEN_IN_S_H_A[position];
                        double b = Constants.WOMEN_IN_S_H_B[position];
                        double c = 0;

                        double input = 0.0;
                        double rez = 0.0;

                        String what = holder.secInput.getText().toString();
                        String what1 = holder.minInput.getText().toString();

                        if (holder.secInput.getText().toString().matches("")) {
                            input = 0;
                            holder.secInput.setText("0");
                        } else {
                            input = Double.parseDouble(what);

                        }

                        if (holder.minInput.getText().toString().matches("")) {
                            input = input + 0.0;
                            holder.minInput.setText("0");
                        } else {
                            input = input + (Double.parseDouble(what1) * 60);

                        }

                        if (input > b) input = b;

                        rez = Formulas.TrackFunc(input, a, b, c);

                        if (input >= 1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }


                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
                }
            });


            holder.toScore.setTag(holder);
            holder.toScore.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ViewHolder holder = (ViewHolder) v.getTag();


                    // Reverse direction: points are converted to a time with the same a, b and c
                    // as toPoints.
                    if (position == 0) {

                        double a = Constants.WOMEN_IN_S_H_A[position];
                        double b = Constants.WOMEN_IN_S_H_B[position];
                        double c = 0;

                        double input = 0.0;
                        double rez = 0.0;

                        String what = holder.pointsInput.getText().toString();

                        // On a parse failure the points field is reset to "0", and the time is
                        // computed for 0 points.
                        try {
                            input = Double.parseDouble(what);
                            // Points above this position's cap are converted at the cap. The field
                            // keeps the value as typed, while the time shown comes from the cap.
                            if (input > 5867)
                                input = 5867;
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException ex) {
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }


                        rez = Formulas.ReverseTrackFunc(input, a, b, c);

                        // String.valueOf(double) writes the unrounded result with all its decimal
                        // digits.
                        holder.secInput.setText(String.valueOf(rez));

                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
                    // Same steps as position 0, with this position's constants and cap.
                    if (position == 1) {

                        double a = Constants.WOMEN_IN_S_H_A[position];
                        double b = Constants.WOMEN_IN_S_H_B[position];
                        double c = 0;

                        double input = 0.0;
                        double rez = 0.0;

                        String what = holder.pointsInput.getText().toString();

                        try {
                            input = Double.parseDouble(what);
                            if (input > 5874)
                                input = 5874;
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException ex) {
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        rez = Formulas.ReverseTrackFunc(input, a, b, c);

                        holder.secInput.setText(String.valueOf(rez));

                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }

                    if (position == 2) {

                        double a = Constants.WOMEN_IN_S_H_A[position];
                        double b = Constants.WOMEN_IN_S_H_B[position];
                        double c = 0;

                        double input = 0.0;
                        double rez = 0.0;

                        String what = holder.pointsInput.getText().toString();


                        try {
                            input = Double.parseDouble(what);
                            if (input > 5976)
                                input = 5976;
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException ex) {
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        rez = Formulas.ReverseTrackFunc(input, a, b, c);

                        holder.secInput.setText(String.valueOf(rez));

                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }

                    if (position == 3) {

                        double a = Constants.WOMEN_IN_S_H_A[position];
                        double b = Constants.WOMEN_IN_S_H_B[position];
                        double c = 0;

                        double input = 0.0;
                        double rez = 0.0;

                        String what = holder.pointsInput.getText().toString();


                        try {
                            input = Double.parseDouble(what);
                            if (input > 3913)
                                input = 3913;
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException ex) {
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        rez = Formulas.ReverseTrackFunc(input, a, b, c);

                        holder.secInput.setText(String.valueOf(rez));

                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }

                    // Positions 4 and 5 can produce a time over a minute, so their results may be
                    // split across two fields.
                    if (position == 4) {

                        double a = Constants.WOMEN_IN_S_H_A[position];
                        double b = Constants.WOMEN_IN_S_H_B[position];
                        double c = 0;

                        double input = 0.0;
                        double rez = 0.0;

                        String what = holder.pointsInput.getText().toString();


                        try {
                            input = Double.parseDouble(what);
                            if (input > 3992)
                                input = 3992;
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException ex) {
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        rez = Formulas.ReverseTrackFunc(input, a, b, c);

                        // Results over 60 s are split with ToMinutesFunc. ret[0], truncated to an
                        // int, goes to minutes and ret[1] to seconds. Exactly 60 stays in seconds,
                        // with minutes set to "0".
                        if (rez > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");
                            double[] ret = Formulas.ToMinutesFunc(rez);
                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            holder.minInput.setText(String.valueOf((int) ret[0]));
                            holder.secInput.setText(String.valueOf(ret[1]));
                        } else {
                            holder.secInput.setText(String.valueOf(rez));
                            holder.minInput.setText("0");
                        }


                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
                    }

                    // Same steps as position 4, with this position's constants and cap.
                    if (position == 5) {

                        double a = Constants.WOMEN_IN_S_H_A[position];
                        double b = Constants.WOMEN_IN_S_H_B[position];
                        double c = 0;

                        double input = 0.0;
                        double rez = 0.0;

                        String what = holder.pointsInput.getText().toString();

                        try {
                            input = Double.parseDouble(what);
                            if (input > 3892)
                                input = 3892;
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException ex) {
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        rez = Formulas.ReverseTrackFunc(input, a, b, c);

                        if (rez > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");
                            double[] ret = Formulas.ToMinutesFunc(rez);
                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            holder.minInput.setText(String.valueOf((int) ret[0]));
                            holder.secInput.setText(String.valueOf(ret[1]));
                        } else {
                            holder.secInput.setText(String.valueOf(rez));
                            holder.minInput.setText("0");
                        }


                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
                    }
                }
            });


            holder.pointsInput.setTag(holder);
            // Done on the points field runs toScore. Returning false also leaves the action to the
            // default handling.
            holder.pointsInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        holder2.toScore.performClick();
                        hideKeyboard();
                    }
                    return false;
                }
            });

            holder.secInput.setTag(holder);

            // Done on the seconds field runs toPoints. The holder read from the tag here is the
            // same object as holder2.
            holder.secInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    ViewHolder holder = (ViewHolder) v.getTag();

                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        holder2.toPoints.performClick();
                        hideKeyboard();
                    }
                    return false;
                }
            });


            holder.deleteScore.setTag(holder);
            // Clears all three time fields and writes the empty strings into myItems, so the row
            // stays blank when it is bound again.
            holder.deleteScore.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ViewHolder holder = (ViewHolder) v.getTag();
                    holder.secInput.setText("");
                    holder.minInput.setText("");
                    holder.hourInput.setText("");
                    holder.secInput.requestFocus();

                    ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    ((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
                    ((ListItem) myItems.get(position)).hourS = holder2.hourInput.getText().toString();

                }
            });


            holder.deletePoints.setTag(holder);
            // Clears only the points field and keeps myItems in step with it.
            holder.deletePoints.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ViewHolder holder = (ViewHolder) v.getTag();
                    holder.pointsInput.setText("");
                    holder.pointsInput.requestFocus();

                    ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();


                }
            });


            return convertView;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // remember when the hour field lost focus so a recreated row can reclaim it
            if (v == mText && hasFocus == false) {
                mTextLostFocusTimestamp = System.currentTimeMillis();

            }

        }
    }



}
