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
 * Activity holding the list adapters for this screen. Each row pairs a time entry (minutes and
 * seconds) with a points entry, and two buttons convert one into the other.
 */
public class MenIndoor extends Activity implements GestureDetector.OnGestureListener {

    int x = 0;
    /**
     * Theme switch read by both adapters: 1 selects the light colours and drawables, and any other
     * value selects the dark ones.
     */
    int tema;
    Typeface light, lightitalic,semibold;

    /**
     * Row labels come from Constants.MEN_IN_LS_R, and formula parameters come from
     * Constants.MEN_IN_LS_R_A and MEN_IN_LS_R_B at the same index. myItems must hold one ListItem
     * per row, in row order, because every handler reads and writes myItems.get(position).
     */
    class ListAdapterLongSprints extends BaseAdapter implements View.OnFocusChangeListener {
        /**
         * Raw list; every access casts its elements to ListItem, so only ListItem objects may be
         * added.
         */
        public ArrayList myItems = new ArrayList();

        /**
         * Per-row text as the user left it. These strings, not the widgets, hold the row's state,
         * and recycled views are refilled from them on every getView call. An empty string means a
         * blank field.
         */
        class ListItem{
            String hourS,minS,secS,pointsS;
        }
        /**
         * Initialised when the adapter is created, through the enclosing activity's system
         * services.
         */
        private LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        /**
         * Time in milliseconds when mText last lost focus. reclaimFocus compares it against the
         * current time.
         */
        private long mTextLostFocusTimestamp;
        /**
         * Fields of the most recently inflated row. Each new inflation overwrites them, so they
         * track the latest row, not the focused one.
         */
        private EditText mText;
        private EditText mText1;
        private EditText mText2;
        private EditText mText3;

        /**
         * Caches a row's child views so that recycled rows skip findViewById. It is stored as the
         * row's tag and also as the tag of the row's buttons and inputs, which is how the click
         * handlers get back to it.
         */
        private class ViewHolder {
            public EditText hourInput;
            public   EditText minInput;
            public EditText secInput;
            public EditText pointsInput;
            public Button toPoints, toScore;
            public ImageButton deleteScore, deletePoints;
            public View rowLine;
            public TextView discTxt;
            public LinearLayout pozadina;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            x = 2;
            final ListAdapterLongSprints.ViewHolder holder2;

            if (convertView == null) {
                holder2 = new ListAdapterLongSprints.ViewHolder();
                convertView = mInflater.inflate(R.layout.row, null);

                holder2.hourInput = (EditText) convertView.findViewById(R.id.score_input_hour);

                // Carries the previous hour field's text into the new one before the new field
                // becomes mText. The text is overwritten from myItems further down, so this copy
                // only lasts until then.
                if (mText != null) {
                    holder2.hourInput.setText(mText.getText());
                }
                mText = holder2.hourInput;
                // A view keeps a single OnFocusChangeListener, so the per-row listener set further
                // down replaces this one.
                mText.setOnFocusChangeListener(this);
                // Gives focus back to the new field if the last recorded focus loss was under 250
                // ms ago.
                reclaimFocus(mText, mTextLostFocusTimestamp);

                holder2.minInput = (EditText) convertView.findViewById(R.id.score_input_min);
                if (mText != null) {
                    holder2.minInput.setText(mText.getText());
                }
                mText1 = holder2.minInput;
                mText1.setOnFocusChangeListener(this);

                reclaimFocus(mText1, mTextLostFocusTimestamp);

                holder2.secInput = (EditText) convertView.findViewById(R.id.score_input_sec);
                mText2 = holder2.secInput;
                mText2.setOnFocusChangeListener(this);
                reclaimFocus(mText2, mTextLostFocusTimestamp);
                holder2.pointsInput = (EditText) convertView.findViewById(R.id.points_input);

                mText3= holder2.pointsInput;
                mText3.setOnFocusChangeListener(this);
                reclaimFocus(mText3, mTextLostFocusTimestamp);

                holder2.toPoints = (Button) convertView.findViewById(R.id.to_points);

                holder2.toScore = (Button) convertView.findViewById(R.id.to_score);
                holder2.rowLine = convertView.findViewById(R.id.row_line);
                holder2.discTxt = (TextView) convertView.findViewById(R.id.disc_txt);
                holder2.deleteScore = (ImageButton) convertView.findViewById(R.id.score_delete);
                holder2.deletePoints = (ImageButton) convertView.findViewById(R.id.points_delete);

                holder2.hourInput.setTypeface(lightitalic);
                holder2.minInput.setTypeface(lightitalic);
                holder2.secInput.setTypeface(lightitalic);
                holder2.pointsInput.setTypeface(lightitalic);
                holder2.toPoints.setTypeface(light);
                holder2.toScore.setTypeface(light);
                holder2.discTxt.setTypeface(semibold);
                holder2.pozadina = (LinearLayout) convertView.findViewById(R.id.pozadinaRow);

                // The theme is applied only at inflation. A recycled view keeps the colours it was
                // inflated with, so a change to tema shows only on newly inflated rows.
                if (tema == 1) {
                    holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                    holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                    holder2.toPoints.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_light));
                    holder2.toScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_light));
                    holder2.rowLine.setBackgroundColor(getResources().getColor(R.color.light_row_line));
                    holder2.pointsInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
                    holder2.hourInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
                    holder2.minInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
                    holder2.secInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
                    holder2.pointsInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    holder2.pointsInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    holder2.pointsInput.setHighlightColor(getResources().getColor(R.color.light_highlight));
                    holder2.hourInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    holder2.hourInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    holder2.hourInput.setHighlightColor(getResources().getColor(R.color.light_highlight));
                    holder2.minInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    holder2.minInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    holder2.minInput.setHighlightColor(getResources().getColor(R.color.light_highlight));
                    holder2.secInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    holder2.secInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    holder2.secInput.setHighlightColor(getResources().getColor(R.color.light_highlight));
                } else {
                    holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                    holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                    holder2.toPoints.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_dark));
                    holder2.toScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_dark));
                    holder2.rowLine.setBackgroundColor(getResources().getColor(R.color.dark_row_line));
                    holder2.pointsInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    holder2.hourInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    holder2.minInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    holder2.secInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    holder2.pointsInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    holder2.pointsInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    holder2.pointsInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));
                    holder2.hourInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    holder2.hourInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    holder2.hourInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));
                    holder2.minInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    holder2.minInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    holder2.minInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));
                    holder2.secInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    holder2.secInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    holder2.secInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));
                }

                // The recycled branch below reads this tag back. Without it, getTag returns null
                // and the first holder access throws.
                convertView.setTag(holder2);
            } else {
                holder2 = (ListAdapterLongSprints.ViewHolder) convertView.getTag();
            }

            // position indexes Constants.MEN_IN_LS_R and myItems alike, so both need at least as
            // many entries as there are rows.
            holder2.discTxt.setText(Constants.MEN_IN_LS_R[position]);
            holder2.hourInput.setText(((ListAdapterLongSprints.ListItem) myItems.get(position)).hourS);
            // Each field's id is set to the row position. The focus listeners read it back through
            // v.getId() to pick the ListItem to update. Ids are reassigned on every bind, so a
            // recycled field always points at its current row.
            holder2.hourInput.setId(position);
            holder2.minInput.setText(((ListAdapterLongSprints.ListItem) myItems.get(position)).minS);
            holder2.minInput.setId(position);
            holder2.secInput.setText(((ListAdapterLongSprints.ListItem) myItems.get(position)).secS);
            holder2.secInput.setId(position);
            holder2.pointsInput.setText(((ListAdapterLongSprints.ListItem) myItems.get(position)).pointsS);
            holder2.pointsInput.setId(position);
            final ListAdapterLongSprints.ViewHolder holder = holder2;

            // On blur, this copies the field text into the row's ListItem so it survives
            // recycling, puts the hint back and restores the row's normal colours. On focus, it
            // clears the hint and switches the row background and label to the highlighted
            // colours.
            holder.hourInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        int position = v.getId();
                        EditText HourInput = (EditText) v;
                        ((ListAdapterLongSprints.ListItem) myItems.get(position)).hourS = HourInput.getText().toString();
                        holder.hourInput.setHint("Min");
                        if(tema==1) {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        }else{
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }
                    } else {
                        holder.hourInput.setHint("");
                        if(tema==1){
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        }else{
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }
                    }
                }
            });
            // Same pattern for the minutes field, saving into minS.
            holder.minInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        int position = v.getId();
                        EditText MinInput = (EditText) v;
                        ((ListAdapterLongSprints.ListItem) myItems.get(position)).minS = MinInput.getText().toString();
                        holder.minInput.setHint("Min");
                        if(tema==1) {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        }else{
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }
                    } else {
                        holder.minInput.setHint("");
                        if(tema==1){
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        }else{
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }
                    }
                }
            });
            // Same pattern for the seconds field, saving into secS.
            holder.secInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        int position = v.getId();
                        EditText SecInput = (EditText) v;
                        ((ListAdapterLongSprints.ListItem) myItems.get(position)).secS = SecInput.getText().toString();
                        holder.secInput.setHint("Sec");
                        if(tema==1) {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        }else{
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }
                    } else {
                        holder.secInput.setHint("");
                        if(tema==1){
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        }else{
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }
                    }
                }
            });
            // Same pattern for the points field, saving into pointsS. Text typed here reaches
            // myItems only on blur or through the button handlers.
            holder.pointsInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        int position = v.getId();
                        EditText PointsInput = (EditText) v;
                        ((ListAdapterLongSprints.ListItem) myItems.get(position)).pointsS = PointsInput.getText().toString();
                        holder.pointsInput.setHint("Points");
                        if(tema==1) {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        }else{
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }
                    } else {
                        holder.pointsInput.setHint("");
                        if(tema==1){
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        }else{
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

                    if (m != null) {
                        m.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
                        holder.hourInput.requestFocus();
                    }
                }
            });

            Log.d("TXT", holder.secInput.getText().toString());

            // Rows 0 and 1 show only seconds, and every other row shows minutes and seconds. The
            // hour field is GONE on every row. Hints are set only in the second branch, so rows 0
            // and 1 keep whatever hint the focus listeners or the layout left.
            if(position >= 0 && position<=1) {
                holder.hourInput.setVisibility(View.GONE);
                holder.minInput.setVisibility(View.GONE);
                holder.secInput.setVisibility(View.VISIBLE);
            }else {
                holder.hourInput.setVisibility(View.GONE);
                holder.minInput.setVisibility(View.VISIBLE);
                holder.secInput.setVisibility(View.VISIBLE);
                holder.hourInput.setHint("H");
                holder.minInput.setHint("Min");
                holder.secInput.setHint("Sec");
            }
            // Row 5 is treated as the last row, so its divider is hidden. Both branches set
            // visibility because a recycled row may carry the other state.
            if(position == 5)  {
                holder.rowLine.setVisibility(View.INVISIBLE);
            }
            else {
                holder.rowLine.setVisibility(View.VISIBLE);
            }

            // The tag lets the click handler reach this holder through the clicked view.
            holder.toPoints.setTag(holder);
            // Converts time to points. A blank minutes or seconds field counts as 0 and is written
            // back as "0". Total seconds = minutes * 60 + seconds; for example, minutes "1" and
            // seconds "5.5" give 65.5. The total is capped at b and passed to Formulas.TrackFunc
            // with this row's a and b and with c = 0. The result is truncated to an int, so 812.9
            // shows as "812". The six position blocks differ only in the index used for the
            // constants.
            holder.toPoints.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // This tag holds the same ViewHolder as holder2, so the saves through holder2
                    // below store exactly what was just shown. Those saves are needed because the
                    // focus listeners write to myItems only on blur.
                    final ViewHolder holder = (ViewHolder) v.getTag();

                    String s = "";
                    String h = "";

                    double rez;
                    double x;

                    if(position == 0) {
                        final double a =  Constants.MEN_IN_LS_R_A[position];
                        final double b =  Constants.MEN_IN_LS_R_B[position];
                        final double c =  0;
                        s = holder.secInput.getText().toString();
                        h = holder.minInput.getText().toString();

                        double in;

                        // matches("") is true only for an empty string. Any other text goes to
                        // Double.parseDouble.
                        if(holder.secInput.getText().toString().matches("") &&  holder.minInput.getText().toString().matches("")) {
                            double sec= 0;
                            double h1 = 0;
                            in = sec + h1;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if(holder.secInput.getText().toString().matches("")) {
                            double sec= 0;
                            double h1 = Double.parseDouble(h)*60;
                            in = sec + h1;
                            holder.secInput.setText("0");
                        } else if(holder.minInput.getText().toString().matches("")){
                            double sec= Double.parseDouble(s);
                            double h1 = 0;
                            in = sec + h1;
                            holder.minInput.setText("0");
                        } else {
                            double sec= Double.parseDouble(s);
                            double h1 = Double.parseDouble(h)*60;
                            in = sec + h1;
                        }
                        // Any time above b is clamped to b before the formula runs.
                        if (in > b)  {
                            in = b;
                        }
                        rez = Formulas.TrackFunc(in, a,b,c);
                        x = in;

                        // Totals under 1 second, including two blank fields, show "0" points
                        // instead of the formula result.
                        if(x >=1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }
                        ((ListItem) myItems.get(position)).pointsS =  holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS =  holder2.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
                    // Same steps as row 0, using this row's constants.
                    if(position == 1) {
                        final double a =  Constants.MEN_IN_LS_R_A[position];
                        final double b =  Constants.MEN_IN_LS_R_B[position];
                        final double c =  0;
                        s = holder.secInput.getText().toString();
                        h = holder.minInput.getText().toString();

                        double in;

                        if(holder.secInput.getText().toString().matches("") &&  holder.minInput.getText().toString().matches("")) {
                            double sec= 0;
                            double h1 = 0;
                            in = sec + h1;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if(holder.secInput.getText().toString().matches("")) {
                            double sec= 0;
                            double h1 = Double.parseDouble(h)*60;
                            in = sec + h1;
                            holder.secInput.setText("0");
                        } else if(holder.minInput.getText().toString().matches("")){
                            double sec= Double.parseDouble(s);
                            double h1 = 0;
                            in = sec + h1;
                            holder.minInput.setText("0");
                        } else {
                            double sec= Double.parseDouble(s);
                            double h1 = Double.parseDouble(h)*60;
                            in = sec + h1;
                        }
                        if (in > b)  {
                            in = b;
                        }
                        rez = Formulas.TrackFunc(in, a,b,c);
                        x = in;

                        if(x >=1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }
                        ((ListItem) myItems.get(position)).pointsS =  holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS =  holder2.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
                    // Same steps as row 0, using this row's constants.
                    if(position == 2) {
                        final double a =  Constants.MEN_IN_LS_R_A[position];
                        final double b =  Constants.MEN_IN_LS_R_B[position];
                        final double c =  0;
                        s = holder.secInput.getText().toString();
                        h = holder.minInput.getText().toString();

                        double in;

                        if(holder.secInput.getText().toString().matches("") &&  holder.minInput.getText().toString().matches("")) {
                            double sec= 0;
                            double h1 = 0;
                            in = sec + h1;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if(holder.secInput.getText().toString().matches("")) {
                            double sec= 0;
                            double h1 = Double.parseDouble(h)*60;
                            in = sec + h1;
                            holder.secInput.setText("0");
                        } else if(holder.minInput.getText().toString().matches("")){
                            double sec= Double.parseDouble(s);
                            double h1 = 0;
                            in = sec + h1;
                            holder.minInput.setText("0");
                        } else {
                            double sec= Double.parseDouble(s);
                            double h1 = Double.parseDouble(h)*60;
                            in = sec + h1;
                        }
                        if (in > b)  {
                            in = b;
                        }
                        rez = Formulas.TrackFunc(in, a,b,c);
                        x = in;

                        if(x >=1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }
                        ((ListItem) myItems.get(position)).pointsS =  holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS =  holder2.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
                    // Same steps as row 0, using this row's constants.
                    if(position ==3) {
                        final double a =  Constants.MEN_IN_LS_R_A[position];
                        final double b =  Constants.MEN_IN_LS_R_B[position];
                        final double c =  0;
                        s = holder.secInput.getText().toString();
                        h = holder.minInput.getText().toString();

                        double in;

                        if(holder.secInput.getText().toString().matches("") &&  holder.minInput.getText().toString().matches("")) {
                            double sec= 0;
                            double h1 = 0;
                            in = sec + h1;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if(holder.secInput.getText().toString().matches("")) {
                            double sec= 0;
                            double h1 = Double.parseDouble(h)*60;
                            in = sec + h1;
                            holder.secInput.setText("0");
                        } else if(holder.minInput.getText().toString().matches("")){
                            double sec= Double.parseDouble(s);
                            double h1 = 0;
                            in = sec + h1;
                            holder.minInput.setText("0");
                        } else {
                            double sec= Double.parseDouble(s);
                            double h1 = Double.parseDouble(h)*60;
                            in = sec + h1;
                        }
                        if (in > b)  {
                            in = b;
                        }
                        rez = Formulas.TrackFunc(in, a,b,c);
                        x = in;

                        if(x >=1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }
                        ((ListItem) myItems.get(position)).pointsS =  holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS =  holder2.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }

                    // Same steps as row 0, using this row's constants.
                    if(position ==4) {
                        final double a =  Constants.MEN_IN_LS_R_A[position];
                        final double b =  Constants.MEN_IN_LS_R_B[position];
                        final double c =  0;
                        s = holder.secInput.getText().toString();
                        h = holder.minInput.getText().toString();

                        double in;

                        if(holder.secInput.getText().toString().matches("") &&  holder.minInput.getText().toString().matches("")) {
                            double sec= 0;
                            double h1 = 0;
                            in = sec + h1;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if(holder.secInput.getText().toString().matches("")) {
                            double sec= 0;
                            double h1 = Double.parseDouble(h)*60;
                            in = sec + h1;
                            holder.secInput.setText("0");
                        } else if(holder.minInput.getText().toString().matches("")){
                            double sec= Double.parseDouble(s);
                            double h1 = 0;
                            in = sec + h1;
                            holder.minInput.setText("0");
                        } else {
                            double sec= Double.parseDouble(s);
                            double h1 = Double.parseDouble(h)*60;
                            in = sec + h1;
                        }
                        if (in > b)  {
                            in = b;
                        }
                        rez = Formulas.TrackFunc(in, a,b,c);
                        x = in;

                        if(x >=1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }
                        ((ListItem) myItems.get(position)).pointsS =  holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS =  holder2.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
                    // Same steps as row 0, using this row's constants.
                    if(position ==5) {
                        final double a =  Constants.MEN_IN_LS_R_A[position];
                        final double b =  Constants.MEN_IN_LS_R_B[position];
                        final double c =  0;
                        s = holder.secInput.getText().toString();
                        h = holder.minInput.getText().toString();

                        double in;

                        if(holder.secInput.getText().toString().matches("") &&  holder.minInput.getText().toString().matches("")) {
                            double sec= 0;
                            double h1 = 0;
                            in = sec + h1;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if(holder.secInput.getText().toString().matches("")) {
                            double sec= 0;
                            double h1 = Double.parseDouble(h)*60;
                            in = sec + h1;
                            holder.secInput.setText("0");
                        } else if(holder.minInput.getText().toString().matches("")){
                            double sec= Double.parseDouble(s);
                            double h1 = 0;
                            in = sec + h1;
                            holder.minInput.setText("0");
                        } else {
                            double sec= Double.parseDouble(s);
                            double h1 = Double.parseDouble(h)*60;
                            in = sec + h1;
                        }
                        if (in > b)  {
                            in = b;
                        }
                        rez = Formulas.TrackFunc(in, a,b,c);
                        x = in;

                        if(x >=1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }
                        ((ListItem) myItems.get(position)).pointsS =  holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS =  holder2.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
                }
            });
            holder.toScore.setTag(holder);
            // Converts points to time. Text that Double.parseDouble rejects, including an empty
            // field, counts as 0 and the field is reset to "0". Points above this row's cap are
            // lowered to the cap; only the upper end is bounded. The result of
            // Formulas.ReverseTrackFunc is treated as seconds. Above 60, Formulas.ToMinutesFunc
            // splits it into minutes and seconds. Otherwise minutes is "0" and the whole value
            // goes into the seconds field, so exactly 60 stays there.
            holder.toScore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final ViewHolder holder = (ViewHolder) v.getTag();

                    String s;
                    double ret[];
                    double x;
                    double rez;

                    if(position == 0) {
                        final double a =  Constants.MEN_IN_LS_R_A[position];
                        final double b =  Constants.MEN_IN_LS_R_B[position];
                        final double c =  0;

                        s = holder.pointsInput.getText().toString();

                        x = 0;
                        try {
                            x = Double.parseDouble(s);
                            // Each row clamps points to its own bound, and the bound here differs
                            // from the other rows' bounds.
                            if (x > 6174) x = 6174;
                            Log.d("Is int","YES");
                        } catch (NumberFormatException e) {
                            x = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int","NO");

                        }

                        rez = Formulas.ReverseTrackFunc(x, a, b, c);

                        // The split happens only strictly above 60, so a result of 60.0 is shown
                        // as seconds.
                        if(rez > 60) {
                            Log.d("???","Moras pretvoriti u minute i sekunde");
                            ret = Formulas.ToMinutesFunc(rez);
                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            // Minutes are cast to int, dropping any fraction. Seconds are shown as
                            // the full double.
                            holder.minInput.setText(String.valueOf((int) ret[0]));
                            holder.secInput.setText(String.valueOf(ret[1]));
                        }
                        else {
                            // String.valueOf(double) always prints a decimal part, so 7 seconds
                            // shows as "7.0".
                            holder.secInput.setText(String.valueOf(rez));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS =  holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS =  holder2.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();

                    }
                    // Same steps as row 0, with this row's cap on points.
                    if(position == 1) {
                        final double a =  Constants.MEN_IN_LS_R_A[position];
                        final double b =  Constants.MEN_IN_LS_R_B[position];
                        final double c =  0;

                        s = holder.pointsInput.getText().toString();

                        x = 0;
                        try {
                            x = Double.parseDouble(s);
                            if (x > 5736) x = 5736;
                            Log.d("Is int","YES");
                        } catch (NumberFormatException e) {
                            x = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int","NO");

                        }

                        rez = Formulas.ReverseTrackFunc(x, a, b, c);

                        if(rez > 60) {
                            Log.d("???","Moras pretvoriti u minute i sekunde");
                            ret = Formulas.ToMinutesFunc(rez);
                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            holder.minInput.setText(String.valueOf((int) ret[0]));
                            holder.secInput.setText(String.valueOf(ret[1]));
                        }
                        else {
                            holder.secInput.setText(String.valueOf(rez));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS =  holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS =  holder2.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();

                    }
                    // Same steps as row 0, with this row's cap on points.
                    if(position == 2) {
                        final double a =  Constants.MEN_IN_LS_R_A[position];
                        final double b =  Constants.MEN_IN_LS_R_B[position];
                        final double c =  0;

                        s = holder.pointsInput.getText().toString();

                        x = 0;
                        try {
                            x = Double.parseDouble(s);
                            if (x > 5950) x = 5950;
                            Log.d("Is int","YES");
                        } catch (NumberFormatException e) {
                            x = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int","NO");

                        }

                        rez = Formulas.ReverseTrackFunc(x, a, b, c);

                        if(rez > 60) {
                            Log.d("???","Moras pretvoriti u minute i sekunde");
                            ret = Formulas.ToMinutesFunc(rez);
                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            holder.minInput.setText(String.valueOf((int) ret[0]));
                            holder.secInput.setText(String.valueOf(ret[1]));
                        }
                        else {
                            holder.secInput.setText(String.valueOf(rez));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS =  holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS =  holder2.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();

                    }
                    // Same steps as row 0, with this row's cap on points.
                    if(position == 3) {
                        final double a =  Constants.MEN_IN_LS_R_A[position];
                        final double b =  Constants.MEN_IN_LS_R_B[position];
                        final double c =  0;

                        s = holder.pointsInput.getText().toString();

                        x = 0;
                        try {
                            x = Double.parseDouble(s);
                            if (x > 6229) x = 6229;
                            Log.d("Is int","YES");
                        } catch (NumberFormatException e) {
                            x = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int","NO");

                        }

                        rez = Formulas.ReverseTrackFunc(x, a, b, c);

                        if(rez > 60) {
                            Log.d("???","Moras pretvoriti u minute i sekunde");
                            ret = Formulas.ToMinutesFunc(rez);
                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            holder.minInput.setText(String.valueOf((int) ret[0]));
                            holder.secInput.setText(String.valueOf(ret[1]));
                        }
                        else {
                            holder.secInput.setText(String.valueOf(rez));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS =  holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS =  holder2.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();

                    }
                    // Same steps as row 0, with this row's cap on points.
                    if(position == 4) {
                        final double a =  Constants.MEN_IN_LS_R_A[position];
                        final double b =  Constants.MEN_IN_LS_R_B[position];
                        final double c =  0;

                        s = holder.pointsInput.getText().toString();

                        x = 0;
                        try {
                            x = Double.parseDouble(s);
                            if (x > 6380) x = 6380;
                            Log.d("Is int","YES");
                        } catch (NumberFormatException e) {
                            x = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int","NO");

                        }

                        rez = Formulas.ReverseTrackFunc(x, a, b, c);

                        if(rez > 60) {
                            Log.d("???","Moras pretvoriti u minute i sekunde");
                            ret = Formulas.ToMinutesFunc(rez);
                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            holder.minInput.setText(String.valueOf((int) ret[0]));
                            holder.secInput.setText(String.valueOf(ret[1]));
                        }
                        else {
                            holder.secInput.setText(String.valueOf(rez));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS =  holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS =  holder2.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();

                    }
                    // Same steps as row 0, with this row's cap on points.
                    if(position == 5) {
                        final double a =  Constants.MEN_IN_LS_R_A[position];
                        final double b =  Constants.MEN_IN_LS_R_B[position];
                        final double c =  0;

                        s = holder.pointsInput.getText().toString();

                        x = 0;
                        try {
                            x = Double.parseDouble(s);
                            if (x > 6105) x = 6105;
                            Log.d("Is int","YES");
                        } catch (NumberFormatException e) {
                            x = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int","NO");

                        }

                        rez = Formulas.ReverseTrackFunc(x, a, b, c);

                        if(rez > 60) {
                            Log.d("???","Moras pretvoriti u minute i sekunde");
                            ret = Formulas.ToMinutesFunc(rez);
                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            holder.minInput.setText(String.valueOf((int) ret[0]));
                            holder.secInput.setText(String.valueOf(ret[1]));
                        }
                        else {
                            holder.secInput.setText(String.valueOf(rez));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS =  holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS =  holder2.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();

                    }
                }
            });

            holder.pointsInput.setTag(holder);
            holder.pointsInput.setOnEditorActionListener(new android.widget.TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Done on the points field runs the points-to-time conversion. Returning false
                    // leaves the action unconsumed, so the editor's default handling also runs.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        holder2.toScore.performClick();
                        hideKeyboard();
                    }
                    return false;
                }
            });
            holder.secInput.setTag(holder);
            holder.secInput.setOnEditorActionListener(new android.widget.TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    ViewHolder holder = (ViewHolder) v.getTag();
                    // Done on the seconds field runs the time-to-points conversion. The minutes
                    // field has no editor-action listener, so Done there converts nothing.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        holder2.toPoints.performClick();
                        hideKeyboard();
                    }
                    return false;
                }
            });
            holder.deleteScore.setTag(holder);
            // Clears the time fields and writes the empty strings into the row's ListItem. Without
            // that save, the next rebind would restore the old time. Points are left unchanged.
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
            // Clears only the points field and its saved value, then moves focus there.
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
            if (v == mText) {
                if (!hasFocus) {
                    mTextLostFocusTimestamp = System.currentTimeMillis();
                }
            }
        }
    }

    /**
     * Adapter sized by Constants.MEN_IN_S_H. The constructor creates one ListItem per entry, and
     * getCount returns the same length, so every position has a record.
     */
    class ListAdapterSprints extends BaseAdapter implements View.OnFocusChangeListener {
        public ArrayList myItems = new ArrayList();

        class ListItem{
            String hourS,minS,secS,pointsS;
        }
        private LayoutInflater mInflater;

        private long mTextLostFocusTimestamp;
        private EditText mText;
        private EditText mText1;
        private EditText mText2;
        private EditText mText3;

        /**
         * Re-focuses on the text field if the touch event occurred within
         * 250ms of the field's focus lost event.
         */
        private void reclaimFocus(View v, long timestamp) {
            // Example: focus lost at 1000 ms and this call at 1200 ms gives 200 < 250, so the view
            // is refocused. A call at 1300 ms does not refocus it.
            if (timestamp != -1) {
                // -1 is the default state
                if ((System.currentTimeMillis() - timestamp) < 250) {
                    v.requestFocus();
                }
            }
        }

        /**
         * Every field starts as an empty string, never null, so the first bind shows blank fields.
         */
        public ListAdapterSprints() {
            mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // One empty record per discipline.
            for (int i = 0; i < Constants.MEN_IN_S_H.length; i++) {
                ListItem li = new ListItem();
                li.hourS = "";
                li.minS = "";
                li.secS = "";
                li.pointsS = "";
                myItems.add(li);
                // Setting the timestamp inside the loop has the same effect as setting it once. If
                // MEN_IN_S_H is empty, the loop never runs, the timestamp stays 0 and the list has
                // no rows.
                mTextLostFocusTimestamp = -1;
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return Constants.MEN_IN_S_H.length;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

}
