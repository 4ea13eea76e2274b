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

public class MenIndoor extends Activity implements GestureDetector.OnGestureListener {
    Typeface lightitalic;
    Typeface light;
    Typeface semibold;
    int x = 0;

    /**
     * A value of 1 selects the light palette; any other value selects the dark one.
     */
    int tema;

    /*
     * Rows of the sprint events: each row converts a time into points and back.
     */
    class ListAdapterSprints extends BaseAdapter implements View.OnFocusChangeListener {
        /**
         * The text of one row's fields. These strings are the source of truth when a row view is
         * recycled, because getView copies them back into whichever views it is handed.
         */
        class ListItem {

            String hourS;
            String minS;
            String secS;
            String pointsS;
        }

        /**
         * Raw list whose entries are cast to ListItem. getView indexes it by position, so it needs
         * an entry for every position the list draws.
         */
        public ArrayList myItems = new ArrayList();
        private LayoutInflater mInflater;
        private long mTextLostFocusTimestamp;
        private EditText mText, mText1, mText2, mText3;

        /**
         * The inflater comes from the enclosing activity.
         */
        public ListAdapterSprints() {
            mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            x=1;
            if (convertView == null) {
                holder = new ViewHolder();

                convertView = mInflater.inflate(R.layout.row, null);
                holder.hourInput = (EditText) convertView.findViewById(R.id.score_input_hour);
                // The hour, minute and second fields each get a MinMax filter built from "0" and
                // "60". The points field has no filter.
                holder.hourInput.setFilters(new InputFilter[]{new MinMax("0", "60")});
                // Before mText moves to this row, the new hour field takes the text of the
                // previously inflated row's hour field. The binding from myItems further down
                // replaces this text on every call.
                if(mText!=null){
                    holder.hourInput.setText(mText.getText());
                }
                // mText through mText3 always point at the fields of the most recently inflated
                // row, not at every row.
                mText = holder.hourInput;
                mText.setOnFocusChangeListener(this);
                // Every field is handed the one shared timestamp, which only hour-field focus loss
                // updates.
                reclaimFocus(mText, mTextLostFocusTimestamp);
                holder.minInput = (EditText) convertView.findViewById(R.id.score_input_min);
                holder.minInput.setFilters(new InputFilter[]{new MinMax("0", "60")});
                if(mText!=null){
                    holder.minInput.setText(mText.getText());
                }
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

                // Fonts are set once at inflation, since recycled views keep them.
                holder.hourInput.setTypeface(lightitalic);
                holder.minInput.setTypeface(lightitalic);
                holder.secInput.setTypeface(lightitalic);
                holder.pointsInput.setTypeface(lightitalic);

                holder.toPoints.setTypeface(light);
                holder.toScore.setTypeface(light);

                holder.discTxt.setTypeface(semibold);

                holder.pozadina = (LinearLayout) convertView.findViewById(R.id.pozadinaRow);
                // Theme colours and drawables are applied only when a row is inflated. A recycled
                // view keeps whatever theme it was built with; only the focus listeners read tema
                // again.
                if(tema==1){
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

                }
                else{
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

                // The holder is kept in the tag so that the recycled-view branch can recover it
                // without calling findViewById.
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // MEN_IN_S_H, MEN_IN_S_H_A and MEN_IN_S_H_B are all indexed by row position and must
            // cover every row shown.
            holder.discTxt.setText(Constants.MEN_IN_S_H[position]);

            holder.hourInput.setText(((ListItem) myItems.get(position)).hourS);
            // The row position is stored as the view id of all four fields, so the fields in one
            // row share an id. The focus listeners below read it back with getId() to find which
            // ListItem to update. This also overwrites the layout id, so findViewById with the
            // resource id no longer finds these fields.
            holder.hourInput.setId(position);

            holder.minInput.setText(((ListItem) myItems.get(position)).minS);
            holder.minInput.setId(position);

            holder.secInput.setText(((ListItem) myItems.get(position)).secS);
            holder.secInput.setId(position);

            holder.pointsInput.setText(((ListItem) myItems.get(position)).pointsS);
            holder.pointsInput.setId(position);

            // Listeners are set again on every bind because they capture this call's holder.
            // Losing focus saves the text into the row's ListItem, puts back a hint and restores
            // the normal row colours. Gaining focus clears the hint and highlights the row.
            holder.hourInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        // The row is taken from the id set at bind time, not from the enclosing
                        // position.
                        final int position = v.getId();
                        final EditText HourInput = (EditText) v;
                        ((ListItem) myItems.get(position)).hourS = HourInput.getText().toString();
                        holder.hourInput.setHint("Min");
                        if (tema == 1) {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        } else {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }

                    } else{
                        holder.hourInput.setHint("");
                        // tema is read when focus changes, not only when the row was inflated.
                        if(tema==1){
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        }
                        else{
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
                        final EditText MinInput = (EditText) v;
                        ((ListItem) myItems.get(position)).minS = MinInput.getText().toString();
                        holder.minInput.setHint("Min");
                        if (tema == 1) {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        } else {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }

                    } else{
                        holder.minInput.setHint("");
                        if(tema==1){
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        }
                        else{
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
                        final EditText SecInput = (EditText) v;
                        ((ListItem) myItems.get(position)).secS = SecInput.getText().toString();
                        holder.secInput.setHint("Sec");
                        if (tema == 1) {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        } else {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }

                    } else{
                        holder.secInput.setHint("");
                        if(tema==1){
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        }
                        else{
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
                        final EditText PointsInput = (EditText) v;
                        ((ListItem) myItems.get(position)).pointsS = PointsInput.getText().toString();
                        holder.pointsInput.setHint("Points");
                        if (tema == 1) {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        } else {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }

                    } else{
                        holder.pointsInput.setHint("");
                        if(tema==1){
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        }
                        else{
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }
                    }
                }

            });

            // The keyboard is toggled before focus is requested, and only when the input method
            // service is available.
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

            // Every row shows only the seconds field. The hour and minute fields stay in the
            // layout but are hidden.
            holder.hourInput.setVisibility(View.GONE);
            holder.minInput.setVisibility(View.GONE);
            holder.secInput.setVisibility(View.VISIBLE);

            // Hints are reset on each bind because the focus listeners change them.
            holder.hourInput.setHint("H");
            holder.minInput.setHint("Min");
            holder.secInput.setHint("Sec");

            // The row at position 5, the last one the click handlers cover, hides its divider.
            // INVISIBLE keeps the space the line takes.
            if (position == 5) {
                holder.rowLine.setVisibility(View.INVISIBLE);
            } else {
                holder.rowLine.setVisibility(View.VISIBLE);
            }

            holder.toPoints.setTag(holder);
            // Converts the entered time into points using the row's a and b, with c fixed at 0.
            // The result is then copied into the row's ListItem so that it survives recycling even
            // if focus never leaves the field.
            holder.toPoints.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag was set to holder just above, so tempHolder and holder are the same
                    // object here. Only positions 0 to 5 have a branch; a button in any other row
                    // does nothing.
                    ViewHolder tempHolder = (ViewHolder) v.getTag();
                    if (position == 0) {
                        double a = Constants.MEN_IN_S_H_A[position];
                        double b = Constants.MEN_IN_S_H_B[position];
                        double c = 0;

                        String what = tempHolder.secInput.getText().toString();

                        double input;
                        try {
                            // parseDouble accepts decimals such as "10.53" and ignores surrounding
                            // whitespace. An empty field throws, and falls back to 0 with the
                            // field rewritten as "0".
                            input = Double.parseDouble(what);
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException no) {
                            input = 0;
                            tempHolder.secInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        // Times above b are scored as b. For example, with b at 10.0, an entry of
                        // "12" is scored as 10.0, although the field still shows "12".
                        if (input > b) {
                            input = b;
                        }

                        double rez = Formulas.TrackFunc(input, a, b, c);
                        // The cast truncates toward zero, so 812.9 is shown as "812". Any time
                        // below 1, including the 0 used for unreadable text, shows "0" points
                        // whatever the formula returns.
                        if(input>=1) {
                            tempHolder.pointsInput.setText(String.valueOf((int) rez));
                        }
                        else tempHolder.pointsInput.setText("0");

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();

                    }
                    if (position == 1) {

                        double a = Constants.MEN_IN_S_H_A[position];
                        double b = Constants.MEN_IN_S_H_B[position];
                        double c = 0;

                        String what = tempHolder.secInput.getText().toString();

                        double input;
                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException no) {
                            input = 0;
                            tempHolder.secInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        if (input > b) {
                            input = b;
                        }

                        double rez = Formulas.TrackFunc(input, a, b, c);
                        if(input>=1){
                            tempHolder.pointsInput.setText(String.valueOf((int) rez));
                        }
                        else tempHolder.pointsInput.setText("0");

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    }
                    if (position == 2) {

                        double a = Constants.MEN_IN_S_H_A[position];
                        double b = Constants.MEN_IN_S_H_B[position];
                        double c = 0;

                        String what = tempHolder.secInput.getText().toString();

                        double input;
                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException no) {
                            input = 0;
                            tempHolder.secInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        if (input > b) {
                            input = b;
                        }

                        double rez = Formulas.TrackFunc(input, a, b, c);
                        Log.d("REZ", String.valueOf(rez));
                        if(input>=1){
                            tempHolder.pointsInput.setText(String.valueOf((int) rez));
                        }
                        else tempHolder.pointsInput.setText("0");
                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    }
                    if (position == 3) {
                        double a = Constants.MEN_IN_S_H_A[position];
                        double b = Constants.MEN_IN_S_H_B[position];
                        double c = 0;

                        String what = tempHolder.secInput.getText().toString();

                        double input;
                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException no) {
                            input = 0;
                            tempHolder.secInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        if (input > b) {
                            input = b;
                        }

                        double rez = Formulas.TrackFunc(input, a, b, c);
                        if(input>=1){
                            tempHolder.pointsInput.setText(String.valueOf((int) rez));
                        }
                        else tempHolder.pointsInput.setText("0");
                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    }
                    // Rows 4 and 5 build the time from two fields: minutes times 60 plus seconds.
                    // For example, "2" and "7.5" give 127.5. Rows 0 to 3 read the seconds field
                    // only.
                    if (position == 4) {
                        double a = Constants.MEN_IN_S_H_A[position];
                        double b = Constants.MEN_IN_S_H_B[position];
                        double c = 0;

                        String what = tempHolder.secInput.getText().toString();
                        String what1 = tempHolder.minInput.getText().toString();

                        // time in seconds from the minute and second fields; an empty field counts as 0
                        double input = 0;
                        // matches("") is true only for an empty string, so a blank field adds
                        // nothing and is rewritten as "0".
                        if (!tempHolder.secInput.getText().toString().matches("")) {

                            input += Double.parseDouble(what);
                        } else {
                            tempHolder.secInput.setText("0");
                        }
                        if (!tempHolder.minInput.getText().toString().matches("")) {
                            input += Double.parseDouble(what1) * 60;
                        } else {
                            tempHolder.minInput.setText("0");

                        }
                        if (input > b) {
                            input = b;
                        }

                        double rez = Formulas.TrackFunc(input, a, b, c);
                        if(input>=1){
                            tempHolder.pointsInput.setText(String.valueOf((int) rez));
                        }
                        else tempHolder.pointsInput.setText("0");
                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    }
                    if(position==5){
                        double a = Constants.MEN_IN_S_H_A[position];
                        double b = Constants.MEN_IN_S_H_B[position];
                        double c = 0;

                        String what = tempHolder.secInput.getText().toString();
                        String what1 = tempHolder.minInput.getText().toString();

                        double input = 0;
                        if (!tempHolder.secInput.getText().toString().matches("")) {

                            input += Double.parseDouble(what);
                        } else {
                            tempHolder.secInput.setText("0");
                        }
                        if (!tempHolder.minInput.getText().toString().matches("")) {
                            input += Double.parseDouble(what1) * 60;
                        } else {
                            tempHolder.minInput.setText("0");

                        }
                        if (input > b) {
                            input = b;
                        }

                        double rez = Formulas.TrackFunc(input, a, b, c);
                        if(input>=1){
                            tempHolder.pointsInput.setText(String.valueOf((int) rez));
                        }
                        else tempHolder.pointsInput.setText("0");
                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    }

                }
            });

            holder.toScore.setTag(holder);
            // Converts entered points back into a time with the reverse formula, using the same
            // row constants as the time-to-points direction.
            holder.toScore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewHolder tempHolder = (ViewHolder) v.getTag();

                    if (position == 0) {

                        double a = Constants.MEN_IN_S_H_A[position];
                        double b = Constants.MEN_IN_S_H_B[position];
                        double c = 0;

                        String what = tempHolder.pointsInput.getText().toString();
                        double input;
                        try {
                            input = Double.parseDouble(what);
                            // The cap is applied only after a successful parse, and each row has
                            // its own fixed ceiling. Nothing raises the value from below, so
                            // negative points go through to the formula unchanged.
                            if (input > 5867) {
                                input = 5867;
                            }
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException no) {
                            input = 0;
                            tempHolder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        double rez = Formulas.ReverseTrackFunc(input, a, b, c);
                        // String.valueOf on a double always shows a decimal part, so 11 becomes
                        // "11.0" and a long fraction is written in full.
                        tempHolder.secInput.setText(String.valueOf(rez));
                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    }
                    if (position == 1) {

                        double a = Constants.MEN_IN_S_H_A[position];
                        double b = Constants.MEN_IN_S_H_B[position];
                        double c = 0;

                        String what = tempHolder.pointsInput.getText().toString();
                        double input;
                        try {
                            input = Double.parseDouble(what);
                            if (input > 5874) {
                                input = 5874;
                            }
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException no) {
                            input = 0;
                            tempHolder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        double rez = Formulas.ReverseTrackFunc(input, a, b, c);
                        tempHolder.secInput.setText(String.valueOf(rez));
                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    }
                    if (position == 2) {

                        double a = Constants.MEN_IN_S_H_A[position];
                        double b = Constants.MEN_IN_S_H_B[position];
                        double c = 0;

                        String what = tempHolder.pointsInput.getText().toString();
                        double input;
                        try {
                            input = Double.parseDouble(what);
                            if (input > 5976) {
                                input = 5976;
                            }
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException no) {
                            input = 0;
                            tempHolder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        double rez = Formulas.ReverseTrackFunc(input, a, b, c);
                        tempHolder.secInput.setText(String.valueOf(rez));
                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    }
                    if (position == 3) {
                        double a = Constants.MEN_IN_S_H_A[position];
                        double b = Constants.MEN_IN_S_H_B[position];
                        double c = 0;

                        String what = tempHolder.pointsInput.getText().toString();
                        double input;
                        try {
                            input = Double.parseDouble(what);
                            if (input > 3913) {
                                input = 3913;
                            }
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException no) {
                            input = 0;
                            tempHolder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        double rez = Formulas.ReverseTrackFunc(input, a, b, c);
                        tempHolder.secInput.setText(String.valueOf(rez));
                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    }
                    if (position == 4) {

                        double a = Constants.MEN_IN_S_H_A[position];
                        double b = Constants.MEN_IN_S_H_B[position];
                        double c = 0;

                        String what = tempHolder.pointsInput.getText().toString();
                        double input;
                        try {
                            input = Double.parseDouble(what);
                            if (input > 3992) {
                                input = 3992;
                            }
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException no) {
                            input = 0;
                            tempHolder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        // A result of exactly 60 takes the else branch, giving seconds "60.0" and
                        // minutes "0". Only results above 60 are split.
                        double rez = Formulas.ReverseTrackFunc(input, a, b, c);

                        // times over a minute are split into minutes and seconds
                        if (rez > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");

                            double ret[] = Formulas.ToMinutesFunc(rez);
                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);

                            // The minute part is truncated to an int before display. The seconds
                            // part keeps its full double text.
                            tempHolder.minInput.setText(String.valueOf((int) ret[0]));
                            tempHolder.secInput.setText(String.valueOf(ret[1]));
                        } else {
                            tempHolder.secInput.setText(String.valueOf(rez));
                            // Writing "0" into the minute field keeps it from holding an earlier
                            // value when the new time fits in seconds.
                            tempHolder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                    }
                    if (position == 5) {

                        double a = Constants.MEN_IN_S_H_A[position];
                        double b = Constants.MEN_IN_S_H_B[position];
                        double c = 0;

                        String what = tempHolder.pointsInput.getText().toString();
                        double input;
                        try {
                            input = Double.parseDouble(what);
                            if (input > 3892) {
                                input = 3892;
                            }
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException no) {
                            input = 0;
                            tempHolder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        double rez = Formulas.ReverseTrackFunc(input, a, b, c);

                        // Same split as row 4. A result of exactly 60 stays in the seconds field.
                        if (rez > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");

                            double ret[] = Formulas.ToMinutesFunc(rez);
                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);

                            tempHolder.minInput.setText(String.valueOf((int) ret[0]));
                            tempHolder.secInput.setText(String.valueOf(ret[1]));
                        } else {
                            tempHolder.secInput.setText(String.valueOf(rez));
                            tempHolder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                    }

                }
            });

            holder.pointsInput.setTag(holder);
            // Done on the points field runs the points-to-time conversion. Returning false lets
            // the editor's default Done handling still run.
            holder.pointsInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        holder.toScore.performClick();
                        hideKeyboard();
                    }
                    return false;
                }
            });

            holder.secInput.setTag(holder);
            // Done on the seconds field runs the time-to-points conversion.
            holder.secInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    ViewHolder tempHolderSec = (ViewHolder) v.getTag();
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        holder.toPoints.performClick();
                        hideKeyboard();
                    }
                    return false;
                }
            });

            holder.deleteScore.setTag(holder);
            // Clears all three time fields but leaves points. Focus moves to the seconds field,
            // and the model gets empty strings.
            holder.deleteScore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewHolder tempHolder = (ViewHolder) v.getTag();
                    tempHolder.secInput.setText("");
                    tempHolder.minInput.setText("");
                    tempHolder.hourInput.setText("");
                    tempHolder.secInput.requestFocus();
                    ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                    ((ListItem) myItems.get(position)).hourS = holder.hourInput.getText().toString();

                }
            });

            holder.deletePoints.setTag(holder);
            // Clears only the points field and its saved text.
            holder.deletePoints.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewHolder tempHolder = (ViewHolder) v.getTag();
                    tempHolder.pointsInput.setText("");
                    tempHolder.pointsInput.requestFocus();
                    ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();

                }
            });

            return convertView;
        }

        // remembers when the hour field lost focus, so reclaimFocus can hand it back after the row is rebuilt
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Only the hour field held in mText, which belongs to the most recently inflated row,
            // can set the timestamp. The other fields and older rows never do.
            if (v == mText && !hasFocus) {
                mTextLostFocusTimestamp = System.currentTimeMillis();
            }
        }

        /**
         * Caches a row's child views so that a recycled row is rebound without searching the
         * layout again.
         */
        private class ViewHolder {
            public EditText hourInput;
            public EditText minInput;
            public EditText secInput;
            public EditText pointsInput;
            public View rowLine;
            public Button toPoints;
            public Button toScore;
            public ImageButton deleteScore;
            public ImageButton deletePoints;
            public TextView discTxt;
            public LinearLayout pozadina;

        }

    }

}
