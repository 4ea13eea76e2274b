/*
 * Opens ConvertorDialog over a bare Activity and drives its metre, feet and inch fields through
 * the toFeet and toMeters buttons. It checks both directions of conversion, and that empty or
 * lone-point input leaves the other side as it was.
 */
package com.fenvario.athleticcalculator;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConvertorDialogTest {

    private Dialog open() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The constructor shows the dialog itself; the instance is dropped and the shown dialog is
        // fetched from Robolectric instead.
        new ConvertorDialog(activity, Typeface.DEFAULT, null);
        return ShadowDialog.getLatestDialog();
    }

    private String text(Dialog d, int id) {
        return ((EditText) d.findViewById(id)).getText().toString();
    }

    @Test
    public void convertsMetresToFeetAndInchesAndBack() {
        Dialog d = open();
        ((EditText) d.findViewById(R.id.convertMeter)).setText("1.8");
        d.findViewById(R.id.toFeet).performClick();
        assertEquals("5", text(d, R.id.convertFeet));
        // 1.8 / 0.3048 = 5.9055 ft, so 5 whole feet and 0.9055 * 12 = 10.866 inches.
        assertEquals("10.866", text(d, R.id.convertInch));

        ((EditText) d.findViewById(R.id.convertFeet)).setText("5");
        ((EditText) d.findViewById(R.id.convertInch)).setText("6");
        d.findViewById(R.id.toMeters).performClick();
        // 5 ft 6 in is 66 in, and 66 * 0.0254 = 1.6764, shown as 1.676.
        assertEquals("1.676", text(d, R.id.convertMeter));
    }

    @Test
    public void clickWithAnEmptyFieldChangesNothing() {
        Dialog d = open();
        ((EditText) d.findViewById(R.id.convertFeet)).setText("5");
        // The inches are empty, so toMeters writes nothing. The metres are then empty, so toFeet
        // keeps the feet and inch fields as they were.
        d.findViewById(R.id.toMeters).performClick();
        d.findViewById(R.id.toFeet).performClick();
        assertEquals("", text(d, R.id.convertMeter));
        assertEquals("5", text(d, R.id.convertFeet));
        assertEquals("", text(d, R.id.convertInch));

        ((EditText) d.findViewById(R.id.convertInch)).setText(".");
        d.findViewById(R.id.toMeters).performClick();
        // A lone point in inches counts as empty here: the metres stay blank, and a lone point in
        // metres changes neither feet nor inches.
        assertEquals("", text(d, R.id.convertMeter));
        ((EditText) d.findViewById(R.id.convertMeter)).setText(".");
        d.findViewById(R.id.toFeet).performClick();
        assertEquals("5", text(d, R.id.convertFeet));
        assertEquals(".", text(d, R.id.convertInch));
    }
}
