/*
 * Checks the scoring formulas against values worked by hand from the Constants tables. It also
 * checks the helpers that split seconds into minute or hour parts and join them back.
 */
package com.fenvario.athleticcalculator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormulasTest {

    @Test
    public void trackScoreAndItsReverse() {
        // Men's 100 m: A = 24.63, B = 17, no offset; 10.00 s is worth 1206.87 points.
        double a = Constants.MEN_OUT_S_H_R_PROM_A[0], b = Constants.MEN_OUT_S_H_R_PROM_B[0];
        // 24.63 * (17 - 10.0)^2 = 24.63 * 49 = 1206.87.
        assertEquals(1206.87, Formulas.TrackFunc(10.0, a, b, 0), 1e-9);
        assertEquals(10.0, Formulas.ReverseTrackFunc(1206.87, a, b, 0), 1e-9);
    }

    @Test
    public void fieldScoreAndItsReverse() {
        // Men's long jump: A = 1.82116, B = 50, C = 5000; 8.00 m is worth 1126.382 points.
        double a = Constants.MEN_OUT_FIELD_A[2], b = Constants.MEN_OUT_FIELD_B[2], c = Constants.MEN_OUT_FIELD_C[2];
        // 1.82116 * (8.0 + 50)^2 - 5000 = 1.82116 * 3364 - 5000 = 1126.38224. The reverse gets a
        // looser 1e-3 tolerance because it starts from that score cut to three decimals.
        assertEquals(1126.382, Formulas.FieldFunc(8.0, a, b, c), 1e-9);
        assertEquals(8.0, Formulas.ReverseFieldFunc(1126.382, a, b, c), 1e-3);
    }

    @Test
    public void splitsSecondsIntoMinutesAndHours() {
        assertArrayEquals(new double[]{2, 5.5}, Formulas.ToMinutesFunc(125.5), 1e-9);
        // 3725 s = 1 h, 2 min, 5 s. 3660 s leaves 0 in the seconds slot, and 3600.03 s keeps the
        // fraction there.
        assertArrayEquals(new double[]{1, 2, 5}, Formulas.ToHoursFunc(3725), 1e-9);
        assertArrayEquals(new double[]{1, 1, 0}, Formulas.ToHoursFunc(3660), 1e-9);
        assertArrayEquals(new double[]{1, 0, 0.03}, Formulas.ToHoursFunc(3600.03), 1e-9);
        assertEquals(3725, Formulas.ToSecs(1, 2, 5), 1e-9);
    }
}
