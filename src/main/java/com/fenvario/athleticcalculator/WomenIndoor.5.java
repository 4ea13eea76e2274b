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

public class WomenIndoor extends Activity implements GestureDetector.OnGestureListener {

    // Variables
    int x = 0;
    /**
     * tema 1 selects light row colors; any other value selects dark ones.
     */
    int tema;
    /**
     * Row typefaces, read when a row is inflated.
     */
    Typeface light, lightitalic, semibold;


    /**
     * Adapter whose rows each hold a minutes-and-seconds time and a points field for one entry of
     * WOMEN_IN_MD_LD, with buttons converting either way through Formulas.
     */
    class ListAdapterLongMiddle extends BaseAdapter implements View.OnFocusChangeListener {

        /**
         * Raw list of ListItem, cast back on every read. Each position the list shows must have an
         * entry here.
         */
        public  ArrayList myItems = new ArrayList();
        private LayoutInflater mInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        /**
         * Time the input held in mText last lost focus, as set by onFocusChange.
         */
        private long mTextLostFocusTimestamp;

        /**
         * These point at the inputs of the most recently inflated row.
         */
        private EditText mText;
        private EditText mText1;
        private EditText mText2;
        private EditText mText3;


        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {

            ViewHolder holder;
            x = 3;

            if (convertView == null)
            {


                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.row, null);
                holder.hourInput = (EditText) convertView.findViewById(R.id.score_input_hour);
                if(null != mText) {
                    holder.hourInput.setText(mText.getText());
                }
                mText = holder.hourInput;
                holder.hourInput.setOnFocusChangeListener(this);
                reclaimFocus(mText, mTextLostFocusTimestamp);

                holder.minInput = (EditText) convertView.findViewById(R.id.score_input_min);
                if(null != mText) {
                    holder.minInput.setText(mText.getText());
                }
                mText1 = holder.minInput;
                holder.minInput.setOnFocusChangeListener(this);
                reclaimFocus(mText1, mTextLostFocusTimestamp);

                mText2 = holder.secInput = (EditText) convertView.findViewById(R.id.score_input_sec);
                holder.secInput.setOnFocusChangeListener(this);
                reclaimFocus(mText2, mTextLostFocusTimestamp);

                mText3 = holder.pointsInput = (EditText) convertView.findViewById(R.id.points_input);
                holder.pointsInput.setOnFocusChangeListener(this);
                reclaimFocus(mText3, mTextLostFocusTimestamp);

                holder.toPoints = (Button) convertView.findViewById(R.id.to_points);
                holder.toScore = (Button) convertView.findViewById(R.id.to_score);
                holder.rowLine = (View) convertView.findViewById(R.id.row_line);
                holder.discTxt = (TextView) convertView.findViewById(R.id.disc_txt);

                holder.deletePoints = (ImageButton) convertView.findViewById(R.id.points_delete);
                holder.deleteScore = (ImageButton) convertView.findViewById(R.id.score_delete);

                // Typefaces are read from the activity fields at inflation time; a field still
                // null at that point gives the default typeface.
                holder.hourInput.setTypeface(lightitalic);
                holder.minInput.setTypeface(lightitalic);
                holder.secInput.setTypeface(lightitalic);
                holder.pointsInput.setTypeface(lightitalic);
                holder.toPoints.setTypeface(light);
                holder.toScore.setTypeface(light);
                holder.discTxt.setTypeface(semibold);

                holder.pozadina = (LinearLayout) convertView.findViewById(R.id.pozadinaRow);



                // tema 1 selects the light palette; any other value gets the dark one. Colors are
                // applied only when a row is first inflated, so recycled rows keep the palette
                // they were built with.
                if(tema == 1){

                    holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));

                    holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));


                    // Buttons and its background
                    holder.toPoints.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_light));

                    holder.toScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_light));


                    // Separator line
                    holder.rowLine.setBackgroundColor(getResources().getColor(R.color.light_row_line));


                    // EditText's background and text colors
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


                    // Buttons and its background
                    holder.toPoints.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_dark));

                    holder.toScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_dark));


                    // Separator line
                    holder.rowLine.setBackgroundColor(getResources().getColor(R.color.dark_row_line));


                    // EditText's background and text colors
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


                // The holder is kept on the row so a recycled view skips lookups and styling and
                // goes straight to rebinding.
                convertView.setTag(holder);
            }
            else
            {
                holder=(ViewHolder)convertView.getTag();
            }

            // The label comes from WOMEN_IN_MD_LD by position. That array and myItems need an
            // entry for every row the list shows.
            holder.discTxt.setText(Constants.WOMEN_IN_MD_LD[position]);

            // A recycled row still shows the previous row's text, so every field is reloaded from
            // its ListItem. Anything typed must be written back to myItems or it is lost when the
            // row scrolls away.
            holder.hourInput.setText(((ListItem) myItems.get(position)).hourS);
            // The row index is stored as each input's view id so the focus listeners below can
            // find the matching ListItem with v.getId(). This replaces the id the layout gave the
            // view, so lookups by R.id on this row only work before this point.
            holder.hourInput.setId(position);
            holder.minInput.setText(((ListItem) myItems.get(position)).minS);
            holder.minInput.setId(position);
            holder.secInput.setText(((ListItem) myItems.get(position)).secS);
            holder.secInput.setId(position);
            holder.pointsInput.setText(((ListItem) myItems.get(position)).pointsS);
            holder.pointsInput.setId(position);


            // These listeners are set again on every bind, so the captured holder and the index
            // read from getId() always belong to the row shown now. Losing focus copies the text
            // into the model. Gaining focus clears the hint and switches the row to its highlight
            // colors.
            holder.hourInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        final int position = v.getId();
                        final EditText HourInput = (EditText)v;

                        ((ListItem) myItems.get(position)).hourS = HourInput.getText().toString();
                        holder.hourInput.setHint("Min");


                        if(tema == 1) {

                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));

                        }
                        else
                        {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));

                        }

                    } else {
                        // The hint is cleared while the field has focus, so only typed text shows
                        // during editing.
                        holder.hourInput.setHint("");

                        if(tema == 1) {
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

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        final int position = v.getId();
                        final EditText MinInput = (EditText)v;

                        ((ListItem) myItems.get(position)).minS = MinInput.getText().toString();
                        holder.minInput.setHint("Min");

                        if(tema == 1) {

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

                        if(tema == 1) {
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

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        final int position = v.getId();
                        final EditText SecInput = (EditText)v;

                        ((ListItem) myItems.get(position)).secS = SecInput.getText().toString();
                        holder.secInput.setHint("Sec");


                        if(tema == 1) {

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

                        if(tema == 1) {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));

                        }
                        else {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }
                    }
                }
            });

            holder.pointsInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        final int position = v.getId();
                        final EditText PointsInput = (EditText)v;

                        ((ListItem)  myItems.get(position)).pointsS = PointsInput.getText().toString();
                        holder.pointsInput.setHint("Points");

                        if(tema == 1) {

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

                        if(tema == 1) {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        }
                        else {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }
                    }
                }
            });

            holder.hourInput.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    InputMethodManager m = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);

                    // Without an input method service the click does nothing. Otherwise the
                    // keyboard is toggled and focus stays on the hour field.
                    if (m != null) {
                        m.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
                        holder.hourInput.requestFocus();
                    }

                }
            });



            // Log the seconds input

            String chckInput = holder.secInput.getText().toString();
            Log.d("TXT", chckInput);

            // This list takes only minutes and seconds; the hour field is hidden on every bind.
            holder.hourInput.setVisibility(View.GONE);
            holder.minInput.setVisibility(View.VISIBLE);
            holder.secInput.setVisibility(View.VISIBLE);

            // Hints are reset on each bind because the focus listeners clear them while a field
            // has focus.
            holder.hourInput.setHint("H");
            holder.minInput.setHint("Min");
            holder.secInput.setHint("Sec");

            // No separator line under the last row
            if (position == 8) {
                // Position 8 is treated as the last row, which holds only while the list has nine
                // rows.
                holder.rowLine.setVisibility(View.INVISIBLE);
            }
            else {
                holder.rowLine.setVisibility(View.VISIBLE);
            }



            // CALCULATING FROM SCORE TO POINTS!!!
            holder.toPoints.setTag(holder);
            holder.toPoints.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    final ViewHolder holder = (ViewHolder) v.getTag();


                    // Every position branch below runs the same steps and differs only in the
                    // index into WOMEN_IN_MD_LD_A and WOMEN_IN_MD_LD_B. A position outside 0 to 8
                    // leaves the fields unchanged.
                    if (position == 0)
                    {

                        double A = Constants.WOMEN_IN_MD_LD_A[position];
                        double B = Constants.WOMEN_IN_MD_LD_B[position];
                        double C = 0;
                        double D = 0;
                        // G is seconds per minute. The minutes-only branch uses the literal 60 for
                        // the same value.
                        int G = 60;


                        String secondSt = holder.secInput.getText().toString();
                        String minuteSt = holder.minInput.getText().toString();


                        // matches("") is a regular-expression test that holds only for empty text.
                        // Empty fields count as 0 and are filled with "0". Any other non-numeric
                        // text reaches parseDouble, which throws NumberFormatException, and that
                        // exception is not caught here.
                        if (holder.secInput.getText().toString().matches("") && holder.minInput.getText().toString().matches(""))
                        {
                            D = 0.0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if (holder.secInput.getText().toString().matches(""))
                        {
                            // Only minutes given: D is the minutes in seconds, so "3" gives 180,
                            // and the empty seconds field is filled with "0".
                            D = Double.parseDouble(minuteSt) * 60;
                            holder.secInput.setText("0");
                        } else if(holder.minInput.getText().toString().matches(""))
                        {
                            // Only seconds given: D is the seconds value alone, and the minutes
                            // field is filled with "0".
                            D = Double.parseDouble(secondSt);
                            holder.minInput.setText("0");
                        }
                        else
                        {
                            // D is the time in seconds. For example, minutes "2" and seconds "5.5"
                            // give 5.5 + 2 * 60 = 125.5.
                            D = Double.parseDouble(secondSt) + Double.parseDouble(minuteSt) * G;
                        }

                        // Times above this event's B are lowered to B before scoring, so TrackFunc
                        // never gets a D greater than B.
                        if (D > B)
                            D = B;

                        double rez = Formulas.TrackFunc(D, A, B, C);

                        // Times under one second show 0 points instead of the formula result; this
                        // includes the all-empty case, where D is 0. Otherwise the cast truncates
                        // toward zero, so 812.9 becomes "812". The three field values are then
                        // copied into the model so a rebind shows the same numbers.
                        if (D >= 1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();

                    }

                    if (position == 1)
                    {

                        double A = Constants.WOMEN_IN_MD_LD_A[position];
                        double B = Constants.WOMEN_IN_MD_LD_B[position];
                        double C = 0;
                        double D = 0;
                        int G = 60;


                        String secondSt = holder.secInput.getText().toString();
                        String minuteSt = holder.minInput.getText().toString();


                        if (holder.secInput.getText().toString().matches("") && holder.minInput.getText().toString().matches(""))
                        {
                            D = 0.0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if (holder.secInput.getText().toString().matches(""))
                        {
                            D = Double.parseDouble(minuteSt) * 60;
                            holder.secInput.setText("0");
                        } else if(holder.minInput.getText().toString().matches(""))
                        {
                            D = Double.parseDouble(secondSt);
                            holder.minInput.setText("0");
                        }
                        else
                        {
                            D = Double.parseDouble(secondSt) + Double.parseDouble(minuteSt) * G;
                        }

                        if (D > B)
                            D = B;

                        double rez = Formulas.TrackFunc(D, A, B, C);

                        if (D >= 1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();

                    }

                    if (position == 2)
                    {

                        double A = Constants.WOMEN_IN_MD_LD_A[position];
                        double B = Constants.WOMEN_IN_MD_LD_B[position];
                        double C = 0;
                        double D = 0;
                        int G = 60;


                        String secondSt = holder.secInput.getText().toString();
                        String minuteSt = holder.minInput.getText().toString();


                        if (holder.secInput.getText().toString().matches("") && holder.minInput.getText().toString().matches(""))
                        {
                            D = 0.0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if (holder.secInput.getText().toString().matches(""))
                        {
                            D = Double.parseDouble(minuteSt) * 60;
                            holder.secInput.setText("0");
                        } else if(holder.minInput.getText().toString().matches(""))
                        {
                            D = Double.parseDouble(secondSt);
                            holder.minInput.setText("0");
                        }
                        else
                        {
                            D = Double.parseDouble(secondSt) + Double.parseDouble(minuteSt) * G;
                        }

                        if (D > B)
                            D = B;

                        double rez = Formulas.TrackFunc(D, A, B, C);

                        if (D >= 1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    }

                    if (position == 3)
                    {

                        double A = Constants.WOMEN_IN_MD_LD_A[position];
                        double B = Constants.WOMEN_IN_MD_LD_B[position];
                        double C = 0;
                        double D = 0;
                        int G = 60;


                        String secondSt = holder.secInput.getText().toString();
                        String minuteSt = holder.minInput.getText().toString();


                        if (holder.secInput.getText().toString().matches("") && holder.minInput.getText().toString().matches(""))
                        {
                            D = 0.0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if (holder.secInput.getText().toString().matches(""))
                        {
                            D = Double.parseDouble(minuteSt) * 60;
                            holder.secInput.setText("0");
                        } else if(holder.minInput.getText().toString().matches(""))
                        {
                            D = Double.parseDouble(secondSt);
                            holder.minInput.setText("0");
                        }
                        else
                        {
                            D = Double.parseDouble(secondSt) + Double.parseDouble(minuteSt) * G;
                        }

                        if (D > B)
                            D = B;

                        double rez = Formulas.TrackFunc(D, A, B, C);

                        if (D >= 1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    }

                    if (position == 4)
                    {

                        double A = Constants.WOMEN_IN_MD_LD_A[position];
                        double B = Constants.WOMEN_IN_MD_LD_B[position];
                        double C = 0;
                        double D = 0;
                        int G = 60;


                        String secondSt = holder.secInput.getText().toString();
                        String minuteSt = holder.minInput.getText().toString();


                        if (holder.secInput.getText().toString().matches("") && holder.minInput.getText().toString().matches(""))
                        {
                            D = 0.0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if (holder.secInput.getText().toString().matches(""))
                        {
                            D = Double.parseDouble(minuteSt) * 60;
                            holder.secInput.setText("0");
                        } else if(holder.minInput.getText().toString().matches(""))
                        {
                            D = Double.parseDouble(secondSt);
                            holder.minInput.setText("0");
                        }
                        else
                        {
                            D = Double.parseDouble(secondSt) + Double.parseDouble(minuteSt) * G;
                        }

                        if (D > B)
                            D = B;

                        double rez = Formulas.TrackFunc(D, A, B, C);

                        if (D >= 1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    }

                    if (position == 5)
                    {

                        double A = Constants.WOMEN_IN_MD_LD_A[position];
                        double B = Constants.WOMEN_IN_MD_LD_B[position];
                        double C = 0;
                        double D = 0;
                        int G = 60;


                        String secondSt = holder.secInput.getText().toString();
                        String minuteSt = holder.minInput.getText().toString();


                        if (holder.secInput.getText().toString().matches("") && holder.minInput.getText().toString().matches(""))
                        {
                            D = 0.0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if (holder.secInput.getText().toString().matches(""))
                        {
                            D = Double.parseDouble(minuteSt) * 60;
                            holder.secInput.setText("0");
                        } else if(holder.minInput.getText().toString().matches(""))
                        {
                            D = Double.parseDouble(secondSt);
                            holder.minInput.setText("0");
                        }
                        else
                        {
                            D = Double.parseDouble(secondSt) + Double.parseDouble(minuteSt) * G;
                        }

                        if (D > B)
                            D = B;

                        double rez = Formulas.TrackFunc(D, A, B, C);

                        if (D >= 1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    }

                    if (position == 6)
                    {

                        double A = Constants.WOMEN_IN_MD_LD_A[position];
                        double B = Constants.WOMEN_IN_MD_LD_B[position];
                        double C = 0;
                        double D = 0;
                        int G = 60;


                        String secondSt = holder.secInput.getText().toString();
                        String minuteSt = holder.minInput.getText().toString();


                        if (holder.secInput.getText().toString().matches("") && holder.minInput.getText().toString().matches(""))
                        {
                            D = 0.0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if (holder.secInput.getText().toString().matches(""))
                        {
                            D = Double.parseDouble(minuteSt) * 60;
                            holder.secInput.setText("0");
                        } else if(holder.minInput.getText().toString().matches(""))
                        {
                            D = Double.parseDouble(secondSt);
                            holder.minInput.setText("0");
                        }
                        else
                        {
                            D = Double.parseDouble(secondSt) + Double.parseDouble(minuteSt) * G;
                        }

                        if (D > B)
                            D = B;

                        double rez = Formulas.TrackFunc(D, A, B, C);

                        if (D >= 1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    }

                    if (position == 7)
                    {

                        double A = Constants.WOMEN_IN_MD_LD_A[position];
                        double B = Constants.WOMEN_IN_MD_LD_B[position];
                        double C = 0;
                        double D = 0;
                        int G = 60;


                        String secondSt = holder.secInput.getText().toString();
                        String minuteSt = holder.minInput.getText().toString();


                        if (holder.secInput.getText().toString().matches("") && holder.minInput.getText().toString().matches(""))
                        {
                            D = 0.0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if (holder.secInput.getText().toString().matches(""))
                        {
                            D = Double.parseDouble(minuteSt) * 60;
                            holder.secInput.setText("0");
                        } else if(holder.minInput.getText().toString().matches(""))
                        {
                            D = Double.parseDouble(secondSt);
                            holder.minInput.setText("0");
                        }
                        else
                        {
                            D = Double.parseDouble(secondSt) + Double.parseDouble(minuteSt) * G;
                        }

                        if (D > B)
                            D = B;

                        double rez = Formulas.TrackFunc(D, A, B, C);

                        if (D >= 1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    }

                    if (position == 8)
                    {

                        double A = Constants.WOMEN_IN_MD_LD_A[position];
                        double B = Constants.WOMEN_IN_MD_LD_B[position];
                        double C = 0;
                        double D = 0;
                        int G = 60;


                        String secondSt = holder.secInput.getText().toString();
                        String minuteSt = holder.minInput.getText().toString();


                        if (holder.secInput.getText().toString().matches("") && holder.minInput.getText().toString().matches(""))
                        {
                            D = 0.0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if (holder.secInput.getText().toString().matches(""))
                        {
                            D = Double.parseDouble(minuteSt) * 60;
                            holder.secInput.setText("0");
                        } else if(holder.minInput.getText().toString().matches(""))
                        {
                            D = Double.parseDouble(secondSt);
                            holder.minInput.setText("0");
                        }
                        else
                        {
                            D = Double.parseDouble(secondSt) + Double.parseDouble(minuteSt) * G;
                        }

                        if (D > B)
                            D = B;

                        double rez = Formulas.TrackFunc(D, A, B, C);

                        if (D >= 1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    }

                }
            });

            // CALCULATING FROM POINTS TO SCORE!!!
            holder.toScore.setTag(holder);
            holder.toScore.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    final ViewHolder holder = (ViewHolder) v.getTag();

                    // Each position branch below runs the same steps, changing only the constants
                    // index and the points cap. After converting, it writes points, seconds and
                    // minutes back to the model.
                    if (position == 0)
                    {

                        double R = 0;
                        double C = 0;
                        double A, B;

                        String PointSec = holder.pointsInput.getText().toString();
                        double Points;

                        A = Constants.WOMEN_IN_MD_LD_A[position];
                        B = Constants.WOMEN_IN_MD_LD_B[position];

                        // Checking for empty points input
                        try {

                            // parseDouble also accepts surrounding whitespace and forms such as
                            // "1e3", so such text counts as a number here.
                            Points = Double.parseDouble(PointSec);
                            // Points above this event's cap are lowered to the cap before the
                            // reverse formula runs. Each position below has its own cap.
                            if (Points > 6591)
                                Points = 6591;
                            Log.d("Is int", "YES");

                        } catch (NumberFormatException e) {
                            // Empty or non-numeric points text makes parseDouble throw. It is then
                            // treated as 0 points, and the field is set to "0" so the model stores
                            // "0" as well.
                            Points = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        R = Formulas.ReverseTrackFunc(Points, A, B, C);


                        // If value is higher then 60, process it!
                        if (R > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");

                            // Results over 60 seconds are split by ToMinutesFunc into ret[0]
                            // minutes and ret[1] seconds. The minutes are cast to int before
                            // display. A result of exactly 60 stays in the seconds field as
                            // "60.0".
                            double[] ret = Formulas.ToMinutesFunc(R);

                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            holder.minInput.setText(String.valueOf((int) ret[0]));
                            holder.secInput.setText(String.valueOf(ret[1]));

                        } else {
                            // String.valueOf prints the double without rounding, so fractional
                            // seconds can show many digits. The minutes field is set to "0" so no
                            // earlier minutes remain.
                            holder.secInput.setText(String.valueOf(R));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                    }

                    if (position == 1)
                    {

                        double R = 0;
                        double C = 0;
                        double A, B;

                        String PointSec = holder.pointsInput.getText().toString();
                        double Points;

                        A = Constants.WOMEN_IN_MD_LD_A[position];
                        B = Constants.WOMEN_IN_MD_LD_B[position];

                        // Checking for empty points input
                        try {

                            Points = Double.parseDouble(PointSec);
                            if (Points > 6610)
                                Points = 6610;
                            Log.d("Is int", "YES");

                        } catch (NumberFormatException e) {
                            Points = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        R = Formulas.ReverseTrackFunc(Points, A, B, C);


                        // If value is higher then 60, process it!
                        if (R > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");

                            double[] ret = Formulas.ToMinutesFunc(R);

                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            holder.minInput.setText(String.valueOf((int) ret[0]));
                            holder.secInput.setText(String.valueOf(ret[1]));

                        } else {
                            holder.secInput.setText(String.valueOf(R));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                    }

                    if (position == 2)
                    {

                        double R = 0;
                        double C = 0;
                        double A, B;

                        String PointSec = holder.pointsInput.getText().toString();
                        double Points;

                        A = Constants.WOMEN_IN_MD_LD_A[position];
                        B = Constants.WOMEN_IN_MD_LD_B[position];

                        // Checking for empty points input
                        try {

                            Points = Double.parseDouble(PointSec);
                            if (Points > 6506)
                                Points = 6506;
                            Log.d("Is int", "YES");

                        } catch (NumberFormatException e) {
                            Points = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        R = Formulas.ReverseTrackFunc(Points, A, B, C);


                        // If value is higher then 60, process it!
                        if (R > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");

                            double[] ret = Formulas.ToMinutesFunc(R);

                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            holder.minInput.setText(String.valueOf((int) ret[0]));
                            holder.secInput.setText(String.valueOf(ret[1]));

                        } else {
                            holder.secInput.setText(String.valueOf(R));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                    }

                    if (position == 3)
                    {

                        double R = 0;
                        double C = 0;
                        double A, B;

                        String PointSec = holder.pointsInput.getText().toString();
                        double Points;

                        A = Constants.WOMEN_IN_MD_LD_A[position];
                        B = Constants.WOMEN_IN_MD_LD_B[position];

                        // Checking for empty points input
                        try {

                            Points = Double.parseDouble(PointSec);
                            if (Points > 6299)
                                Points = 6299;
                            Log.d("Is int", "YES");

                        } catch (NumberFormatException e) {
                            Points = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        R = Formulas.ReverseTrackFunc(Points, A, B, C);


                        // If value is higher then 60, process it!
                        if (R > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");

                            double[] ret = Formulas.ToMinutesFunc(R);

                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            holder.minInput.setText(String.valueOf((int) ret[0]));
                            holder.secInput.setText(String.valueOf(ret[1]));

                        } else {
                            holder.secInput.setText(String.valueOf(R));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                    }

                    if (position == 4)
                    {

                        double R = 0;
                        double C = 0;
                        double A, B;

                        String PointSec = holder.pointsInput.getText().toString();
                        double Points;

                        A = Constants.WOMEN_IN_MD_LD_A[position];
                        B = Constants.WOMEN_IN_MD_LD_B[position];

                        // Checking for empty points input
                        try {

                            Points = Double.parseDouble(PointSec);
                            if (Points > 6324)
                                Points = 6324;
                            Log.d("Is int", "YES");

                        } catch (NumberFormatException e) {
                            Points = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        R = Formulas.ReverseTrackFunc(Points, A, B, C);


                        // If value is higher then 60, process it!
                        if (R > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");

                            double[] ret = Formulas.ToMinutesFunc(R);

                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            holder.minInput.setText(String.valueOf((int) ret[0]));
                            holder.secInput.setText(String.valueOf(ret[1]));

                        } else {
                            holder.secInput.setText(String.valueOf(R));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                    }

                    if (position == 5)
                    {

                        double R = 0;
                        double C = 0;
                        double A, B;

                        String PointSec = holder.pointsInput.getText().toString();
                        double Points;

                        A = Constants.WOMEN_IN_MD_LD_A[position];
                        B = Constants.WOMEN_IN_MD_LD_B[position];

                        // Checking for empty points input
                        try {

                            Points = Double.parseDouble(PointSec);
                            if (Points > 6276)
                                Points = 6276;
                            Log.d("Is int", "YES");

                        } catch (NumberFormatException e) {
                            Points = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        R = Formulas.ReverseTrackFunc(Points, A, B, C);


                        // If value is higher then 60, process it!
                        if (R > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");

                            double[] ret = Formulas.ToMinutesFunc(R);

                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            holder.minInput.setText(String.valueOf((int) ret[0]));
                            holder.secInput.setText(String.valueOf(ret[1]));

                        } else {
                            holder.secInput.setText(String.valueOf(R));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                    }

                    if (position == 6)
                    {

                        double R = 0;
                        double C = 0;
                        double A, B;

                        String PointSec = holder.pointsInput.getText().toString();
                        double Points;

                        A = Constants.WOMEN_IN_MD_LD_A[position];
                        B = Constants.WOMEN_IN_MD_LD_B[position];

                        // Checking for empty points input
                        try {

                            Points = Double.parseDouble(PointSec);
                            if (Points > 5858)
                                Points = 5858;
                            Log.d("Is int", "YES");

                        } catch (NumberFormatException e) {
                            Points = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        R = Formulas.ReverseTrackFunc(Points, A, B, C);


                        // If value is higher then 60, process it!
                        if (R > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");

                            double[] ret = Formulas.ToMinutesFunc(R);

                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            holder.minInput.setText(String.valueOf((int) ret[0]));
                            holder.secInput.setText(String.valueOf(ret[1]));

                        } else {
                            holder.secInput.setText(String.valueOf(R));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                    }

                    if (position == 7)
                    {

                        double R = 0;
                        double C = 0;
                        double A, B;

                        String PointSec = holder.pointsInput.getText().toString();
                        double Points;

                        A = Constants.WOMEN_IN_MD_LD_A[position];
                        B = Constants.WOMEN_IN_MD_LD_B[position];

                        // Checking for empty points input
                        try {

                            Points = Double.parseDouble(PointSec);
                            if (Points > 5918)
                                Points = 5918;
                            Log.d("Is int", "YES");

                        } catch (NumberFormatException e) {
                            Points = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        R = Formulas.ReverseTrackFunc(Points, A, B, C);


                        // If value is higher then 60, process it!
                        if (R > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");

                            double[] ret = Formulas.ToMinutesFunc(R);

                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            holder.minInput.setText(String.valueOf((int) ret[0]));
                            holder.secInput.setText(String.valueOf(ret[1]));

                        } else {
                            holder.secInput.setText(String.valueOf(R));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                    }

                    if (position == 8)
                    {

                        double R = 0;
                        double C = 0;
                        double A, B;

                        String PointSec = holder.pointsInput.getText().toString();
                        double Points;

                        A = Constants.WOMEN_IN_MD_LD_A[position];
                        B = Constants.WOMEN_IN_MD_LD_B[position];

                        // Checking for empty points input
                        try {

                            Points = Double.parseDouble(PointSec);
                            if (Points > 6005)
                                Points = 6005;
                            Log.d("Is int", "YES");

                        } catch (NumberFormatException e) {
                            Points = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        R = Formulas.ReverseTrackFunc(Points, A, B, C);


                        // If value is higher then 60, process it!
                        if (R > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");

                            double[] ret = Formulas.ToMinutesFunc(R);

                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            holder.minInput.setText(String.valueOf((int) ret[0]));
                            holder.secInput.setText(String.valueOf(ret[1]));

                        } else {
                            holder.secInput.setText(String.valueOf(R));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                    }


                }
            });

            // Calculating on "Done" action

            holder.pointsInput.setTag(holder);
            holder.pointsInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // Done on the points field runs the same handler as the points-to-time
                        // button. Returning false leaves the action unconsumed, so TextView's
                        // default handling still runs.
                        holder.toScore.performClick();
                        hideKeyboard();
                    }

                    return false;
                }
            });


            holder.secInput.setTag(holder);
            holder.secInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                    final ViewHolder holder = (ViewHolder) v.getTag();

                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // Done on the seconds field runs the time-to-points button. The minutes
                        // field has no Done handler, so converting from it needs the button.
                        holder.toPoints.performClick();
                        hideKeyboard();
                    }

                    return false;
                }
            });


            // DELETE INPUT

            holder.deleteScore.setTag(holder);
            holder.deleteScore.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    final ViewHolder holder = (ViewHolder) v.getTag();


                    // The hidden hour field is blanked too, and all three empties are stored so a
                    // rebind shows the row cleared.
                    holder.secInput.setText("");

                    holder.minInput.setText("");

                    holder.hourInput.setText("");

                    // If another input had focus, moving focus here fires that input's focus-lost
                    // listener, which stores its now-empty text.
                    holder.secInput.requestFocus();


                    ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                    ((ListItem) myItems.get(position)).hourS = holder.hourInput.getText().toString();

                }
            });

            holder.deletePoints.setTag(holder);
            holder.deletePoints.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    final ViewHolder holder = (ViewHolder) v.getTag();

                    holder.pointsInput.setText("");
                    // The empty string is stored as well, so a rebind shows the points field
                    // cleared.
                    holder.pointsInput.requestFocus();
                    ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                }
            });


            return convertView;
        }

        /**
         * Only the input held in mText records when it lost focus. reclaimFocus compares against
         * that time.
         */
        @Override
    public void onFocusChange (View v,boolean hasFocus){

            if (v == mText && !hasFocus) {
                mTextLostFocusTimestamp = System.currentTimeMillis();
            }

    }


        /**
         * Text of one row's four fields as last written back. The adapter keeps these in myItems,
         * indexed by position.
         */
        class ListItem {

            String hourS;
            String minS;
            String secS;
            String pointsS;

        }


        /**
         * Caches a row's views so findViewById runs only when the row is first inflated.
         */
        private class ViewHolder
        {
            public EditText hourInput;
            public EditText minInput;
            public EditText secInput;
            public EditText pointsInput;
            public Button toPoints;
            public Button toScore;
            public LinearLayout pozadina;
            public View rowLine;
            public TextView discTxt;
            public ImageButton deleteScore, deletePoints;
        }

    }


    /**
     * Adapter sized by WOMEN_IN_LS_R, holding one blank ListItem per row.
     */
    class ListAdapterLongSprints extends BaseAdapter implements View.OnFocusChangeListener {


        class ListItem {

            String hourS;
            String minS;
            String secS;
            String pointsS;

        }

        public  ArrayList myItems = new ArrayList();
        private LayoutInflater mInflater;
        private long mTextLostFocusTimestamp;

        private EditText mText;
        private EditText mText1;
        private EditText mText2;
        private EditText mText3;

        public ListAdapterLongSprints ()
        {
            mInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

            // One blank ListItem is added per entry of WOMEN_IN_LS_R, so myItems.size() matches
            // getCount(). Empty strings mean nothing has been entered yet.
            for (int i = 0; i < Constants.WOMEN_IN_LS_R.length; i++)
            {
                ListItem listItem = new ListItem();
                listItem.hourS = "";
                listItem.minS = "";
                listItem.secS = "";
                listItem.pointsS = "";
                myItems.add(listItem);

                // Sets the -1 sentinel so reclaimFocus does nothing until a loss is recorded.
                mTextLostFocusTimestamp = -1L;
            }
            notifyDataSetChanged();
        }

        // Gives focus back to a view that lost it less than 250 ms ago
        private void reclaimFocus(View v, long timestamp)
        {
            // -1 means no focus loss has been recorded, so nothing is reclaimed before the first
            // loss.
            if (timestamp != -1) {
                // A loss recorded at time t is reclaimed by a check at t + 249 ms but not at t +
                // 250 ms.
                if (System.currentTimeMillis() - timestamp < 250L) {
                    v.requestFocus();
                }
            }
        }


        @Override
        public int getCount() {

            // Must equal myItems.size(), since rows index myItems by position.
            return Constants.WOMEN_IN_LS_R.length;
        }

        @Override
        public Object getItem(int position) {

            // Returns the boxed position, not the ListItem; the row data lives in myItems.
            return position;
        }

        @Override
        public long getItemId(int position) {

            // Ids are positions, so an id stays tied to a row only while rows keep their order.
            return position;
        }

    }






}
