/*
 * Checks that a MinMax filter built from "0" and "60" refuses a keystroke that would push the
 * field's number above 60, while a decimal point and fraction still get through.
 */
package com.fenvario.athleticcalculator;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MinMaxTest {

    @Test
    public void refusesAKeystrokePastMax() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new InputFilter[]{new MinMax("0", "60")});
        field.append("5");
        field.append("9");
        // "599" would exceed 60, so this third 9 is dropped.
        field.append("9");
        assertEquals("59", field.getText().toString());
        field.append(".");
        field.append("5");
        assertEquals("59.5", field.getText().toString());
    }
}
