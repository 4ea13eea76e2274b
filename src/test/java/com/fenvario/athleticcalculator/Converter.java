package com.fenvario.athleticcalculator;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;

/** The check that each activity's own converter dialog shares. */
final class Converter {
    private Converter() {
    }

    /** A lone "." in inches is written back as "0"; in metres the feet field keeps its value. */
    static void takesALonePointAsEmpty(Dialog d, String feet) {
        ((EditText) d.findViewById(R.id.convertInch)).setText(".");
        d.findViewById(R.id.toMeters).performClick();
        assertEquals("0", ((EditText) d.findViewById(R.id.convertInch)).getText().toString());
        ((EditText) d.findViewById(R.id.convertMeter)).setText(".");
        d.findViewById(R.id.toFeet).performClick();
        assertEquals(feet, ((EditText) d.findViewById(R.id.convertFeet)).getText().toString());
    }
}
