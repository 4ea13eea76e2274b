/*
 * Exercises the WomenIndoor screen under Robolectric: a chooser page, event lists for four
 * categories and a pentathlon sheet in flipperWomenIndoor. It covers conversions, copying,
 * sharing, the feet/metres dialog, state restore and themes. Helpers look widgets up through the
 * activity by id, bind list rows straight from the adapter, and pick a row's EditTexts by
 * position. Many expected points are recomputed in the test from the Constants coefficient arrays
 * with the same truncating formula, so an assertion fails if the screen and the tables disagree.
 * Connectivity, installed packages and the clipboard go through Device's static helpers, and the
 * theme goes through the "theme" preferences written before the activity starts.
 */
package com.fenvario.athleticcalculator;

import static com.fenvario.athleticcalculator.Device.clip;
import static com.fenvario.athleticcalculator.Device.install;
import static com.fenvario.athleticcalculator.Device.online;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WomenIndoorTest {

    /**
     * Indexes into field()'s depth-first list; a seconds-only row still has hidden hour and minute
     * fields, so SEC stays at 2 for every row.
     */
    private static final int HOUR = 0, MIN = 1, SEC = 2, POINTS = 3;

    /**
     * Each call builds a separate activity and keeps no controller, so restarts are done in their
     * own test with saveInstanceState.
     */
    private WomenIndoor start() {
        return Robolectric.buildActivity(WomenIndoor.class).setup().get();
    }

    /**
     * The preference is committed before start(), so the new activity sees it; theme 1 gives the
     * light colours and 2 the dark.
     */
    private WomenIndoor startWithTheme(int theme) {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("theme", 0).edit().putInt("THEME", theme).commit();
        return start();
    }

    /**
     * Idling the main looper after the click runs anything the click posted, so assertions see its
     * effects.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static ListView list(Activity a) {
        return (ListView) a.findViewById(R.id.outList);
    }

    /** Shows the category of button b and binds the row at position, as the list would. */
    private static View row(Activity a, int b, int position) {
        click(a, b);
        ListView l = list(a);
        return l.getAdapter().getView(position, null, l);
    }

    /** The row's fields in layout order: hour, minutes, seconds, points (getView renumbers their ids). */
    private static EditText field(View row, int which) {
        // The whole row is walked again on every call, so field() always reads the row's current
        // children.
        List<EditText> found = new ArrayList<>();
        collect(row, found);
        return found.get(which);
    }

    /**
     * Only ViewGroups are descended into; the recursion keeps layout order.
     */
    private static void collect(View v, List<EditText> out) {
        if (v instanceof EditText) {
            out.add((EditText) v);
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    private static String text(View row, int which) {
        return field(row, which).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /**
     * 0 is the chooser, 1 the event list and 2 the pentathlon sheet.
     */
    private static int displayed(Activity a) {
        return ((ViewFlipper) a.findViewById(R.id.flipperWomenIndoor)).getDisplayedChild();
    }

    /** Track points as Constants' coefficients give them: A * (B - t)^2, truncated. */
    private static int track(double a, double b, double t) {
        return (int) (a * Math.pow(b - t, 2));
    }

    /** Pentathlon screen with a high jump of 1.80 m typed in, so the total is not zero. */
    private static WomenIndoor pentathlonWithTotal(WomenIndoor a) {
        // A 1.80 m high jump is worth 978 points, so the total shared or copied is 978.
        click(a, R.id.b5);
        type(a, R.id.wicHighJumpScore, "1.80");
        return a;
    }

    // ---- jobs ----

    @Test
    public void eachCategoryListsItsEventsAndCategoryButtonOrBackReturnsToChooser() {
        WomenIndoor a = start();
        assertEquals(0, displayed(a));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.categoryBTN).getVisibility());
        int[] buttons = {R.id.b1, R.id.b2, R.id.b3, R.id.b4};
        String[][] events = {Constants.WOMEN_IN_S_H, Constants.WOMEN_IN_LS_R,
                Constants.WOMEN_IN_MD_LD, Constants.WOMEN_IN_FIELD};
        // Per category: the list page shows, the category button shows, and the convert button
        // appears only for the fourth category, WOMEN_IN_FIELD.
        for (int c = 0; c < 4; c++) {
            click(a, buttons[c]);
            assertEquals(1, displayed(a));
            assertEquals(View.VISIBLE, a.findViewById(R.id.categoryBTN).getVisibility());
            assertEquals(c == 3 ? View.VISIBLE : View.GONE, a.findViewById(R.id.convertBtn).getVisibility());
            ListAdapter ad = list(a).getAdapter();
            assertEquals(events[c].length, ad.getCount());
            // Every row's label is checked against its array entry, in order.
            for (int p = 0; p < ad.getCount(); p++) {
                View r = ad.getView(p, null, list(a));
                assertEquals(events[c][p], ((TextView) r.findViewById(R.id.disc_txt)).getText().toString());
            }
            // Even rounds leave through categoryBTN and odd rounds through back; both must return
            // to the chooser without finishing.
            if (c % 2 == 0) click(a, R.id.categoryBTN);
            else a.onBackPressed();
            assertEquals(0, displayed(a));
            assertEquals(View.GONE, a.findViewById(R.id.convertBtn).getVisibility());
            assertFalse(a.isFinishing());
        }
    }

    @Test
    public void backButtonBackOnTheChooserAndRightFlingCloseTheScreen() {
        WomenIndoor a = start();
        click(a, R.id.backBTN);
        assertTrue(a.isFinishing());

        a = start();
        // Back on the chooser closes the screen rather than flipping.
        a.onBackPressed();
        assertTrue(a.isFinishing());

        a = start();
        long t = SystemClock.uptimeMillis();
        // Both flings start from the same down event at x 300; the leftward one ends at x 100 and
        // the rightward one at x 500.
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0);
        MotionEvent leftward = MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0);
        a.onFling(down, leftward, -1000, 0);
        assertFalse(a.isFinishing());
        MotionEvent rightward = MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 500, 110, 0);
        a.onFling(down, rightward, 1000, 0);
        assertTrue(a.isFinishing());
    }

    @Test
    public void rowsTurnSecondsMinSecAndMetresIntoPointsAndBack() {
        WomenIndoor a = start();
        // 60 m in 7.5 s (seconds only): 17.22 * (15.4 - 7.5)^2 = 1074.7.
        View r = row(a, R.id.b1, 2);
        // Row 2 of b1's list is seconds-only: its minutes field is gone.
        assertEquals(View.GONE, field(r, MIN).getVisibility());
        field(r, SEC).setText("7.5");
        r.findViewById(R.id.to_points).performClick();
        // Pinned both to track() over the Constants entries and to the literal, so a coefficient
        // change breaks one or the other.
        assertEquals(String.valueOf(track(Constants.WOMEN_IN_S_H_A[2], Constants.WOMEN_IN_S_H_B[2], 7.5)), text(r, POINTS));
        assertEquals("1074", text(r, POINTS));
        field(r, POINTS).setText("1000");
        r.findViewById(R.id.to_score).performClick();
        assertEquals("7.78", text(r, SEC)); // 15.4 - sqrt(1000 / 17.22)

        // 4x400 m in 3:35 (min:sec): 0.0159 * (480 - 215)^2 = 1116.6.
        r = row(a, R.id.b2, 5);
        // 3 min and 35 s combine to 215 s, the time passed to track().
        field(r, MIN).setText("3");
        field(r, SEC).setText("35");
        r.findViewById(R.id.to_points).performClick();
        assertEquals(String.valueOf(track(Constants.WOMEN_IN_LS_R_A[5], Constants.WOMEN_IN_LS_R_B[5], 215)), text(r, POINTS));

        // 800 m in 2:05: 0.0569 * (264 - 125)^2 = 1099.4; back from 1000 points.
        r = row(a, R.id.b3, 1);
        assertEquals(View.VISIBLE, field(r, MIN).getVisibility());
        field(r, MIN).setText("2");
        // "05" parses as 5, so the time is 125 s.
        field(r, SEC).setText("05");
        r.findViewById(R.id.to_points).performClick();
        assertEquals(String.valueOf(track(Constants.WOMEN_IN_MD_LD_A[1], Constants.WOMEN_IN_MD_LD_B[1], 125)), text(r, POINTS));
        assertEquals("1099", text(r, POINTS));

        // Long jump 6.50 m (metres): 1.9265 * (6.50 + 49.75)^2 - 5000 = 1095.6; 1000 points: 6.057 m.
        r = row(a, R.id.b4, 2);
        field(r, SEC).setText("6.50");
        r.findViewById(R.id.to_points).performClick();
        // Mirrors the field formula A * (m + B)^2 - C, using the same Constants entries as row 2.
        double lj = Constants.WOMEN_IN_FIELD_A[2] * Math.pow(6.50 + Constants.WOMEN_IN_FIELD_B[2], 2)
                - Constants.WOMEN_IN_FIELD_C[2];
        assertEquals(String.valueOf((int) lj), text(r, POINTS));
        assertEquals("1095", text(r, POINTS));
        field(r, POINTS).setText("1000");
        r.findViewById(R.id.to_score).performClick();
        // Inverse: sqrt((1000 + 5000) / 1.9265) - 49.75 = 55.807 - 49.75 = 6.057.
        assertEquals("6.057", text(r, SEC));
    }

    @Test
    public void rowClearButtonsEmptyTheirSideOnly() {
        WomenIndoor a = start();
        View r = row(a, R.id.b3, 3);
        field(r, MIN).setText("4");
        field(r, SEC).setText("10");
        // Scored first so the points side is non-empty before the score side is cleared.
        r.findViewById(R.id.to_points).performClick();
        r.findViewById(R.id.score_delete).performClick();
        // score_delete empties both minutes and seconds but leaves the points.
        assertEquals("", text(r, MIN));
        assertEquals("", text(r, SEC));
        assertNotEquals("", text(r, POINTS));
        r.findViewById(R.id.points_delete).performClick();
        assertEquals("", text(r, POINTS));
    }

    @Test
    public void pentathlonScoresEachEventAsTypedAndClearAllEmptiesEverything() {
        WomenIndoor a = start();
        click(a, R.id.b5);
        assertEquals(2, displayed(a));
        // The convert button is shown on the pentathlon sheet too, not only for field events.
        assertEquals(View.VISIBLE, a.findViewById(R.id.convertBtn).getVisibility());
        type(a, R.id.wic60HScore, "8.50");
        type(a, R.id.wicHighJumpScore, "1.80");
        type(a, R.id.wicShotPutScore, "14.00");
        type(a, R.id.wicLongJumpScore, "6.00");
        type(a, R.id.wic800ScoreMin, "2");
        type(a, R.id.wic800ScoreSec, "15");
        // Coefficients are written inline here, and each event's value is truncated on its own.
        int h60 = (int) (20.0479 * Math.pow(17 - 8.50, 1.835));
        int hj = (int) (1.84523 * Math.pow(180 - 75, 1.348));
        int sp = (int) (56.0211 * Math.pow(14.00 - 1.5, 1.05));
        int lj = (int) (0.188807 * Math.pow(600 - 210, 1.41));
        int m800 = (int) (0.11193 * Math.pow(254 - 135, 1.88));
        assertEquals(String.valueOf(h60), text(a, R.id.wic60HPoints));
        assertEquals("978", text(a, R.id.wicHighJumpPoints)); // 1.80 m is 978 points
        assertEquals(String.valueOf(hj), text(a, R.id.wicHighJumpPoints));
        assertEquals(String.valueOf(sp), text(a, R.id.wicShotPutPoints));
        assertEquals(String.valueOf(lj), text(a, R.id.wicLongJumpPoints));
        assertEquals(String.valueOf(m800), text(a, R.id.wic800Points));
        // The total is the sum of the truncated per-event points, not the truncation of the raw
        // sum.
        assertEquals("Total: " + (h60 + hj + sp + lj + m800), text(a, R.id.wicTotal));

        click(a, R.id.clearAll);
        for (int id : new int[] {R.id.wic60HScore, R.id.wicHighJumpScore, R.id.wicShotPutScore,
                R.id.wicLongJumpScore, R.id.wic800ScoreMin, R.id.wic800ScoreSec}) {
            // Clear all empties every input, including both 800m fields.
            assertEquals("", text(a, id));
        }
        for (int id : new int[] {R.id.wic60HPoints, R.id.wicHighJumpPoints, R.id.wicShotPutPoints,
                R.id.wicLongJumpPoints, R.id.wic800Points}) {
            // Points labels read "0" after clearing, not blank.
            assertEquals("0", text(a, id));
        }
        assertEquals("Total: 0", text(a, R.id.wicTotal));
    }

    @Test
    public void tappingANonZeroFigureCopiesItAndAZeroCopiesNothing() {
        WomenIndoor a = start();
        click(a, R.id.b5);
        // Zero points and a zero total copy nothing and show no toast.
        click(a, R.id.wicLongJumpPoints);
        click(a, R.id.wicTotal);
        assertNull(clip());
        assertNull(ShadowToast.getTextOfLatestToast());

        type(a, R.id.wicHighJumpScore, "1.80");
        click(a, R.id.wicHighJumpPoints);
        // An event figure copies as "<event> - <points>"; the toast adds " copied.".
        assertEquals("High Jump - 978", clip());
        assertEquals("High Jump - 978 copied.", ShadowToast.getTextOfLatestToast());
        click(a, R.id.wicTotal);
        // The total copies with its "Total:" label.
        assertEquals("Total: 978", clip());
    }

    @Test
    public void sharingOfflineShowsNoConnectionToast() {
        WomenIndoor a = pentathlonWithTotal(start());
        // Connectivity is switched off after the activity has started, so the state is read on
        // each click.
        online(false);
        for (int id : new int[] {R.id.shareToFb, R.id.shareToTwitter, R.id.shareToGoogle}) {
            click(a, id);
            assertEquals("No internet connection.", ShadowToast.getTextOfLatestToast());
        }
        // Nothing was started and nothing was copied by any of the three buttons.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNull(clip());
    }

    @Test
    public void sharingWithoutTheAppsCopiesTheTotalAndOpensTheSite() {
        WomenIndoor a = pentathlonWithTotal(start());
        // Each case is {button id as text, site opened, toast prefix}; the id is parsed back at
        // use.
        String[][] cases = {
            {"" + R.id.shareToFb, "https://www.facebook.com", "Paste on Facebook:\n"},
            {"" + R.id.shareToTwitter, "https://www.twitter.com", "Paste on Twitter:\n"},
            {"" + R.id.shareToGoogle, "https://plus.google.com/", "Paste on Google +:\n"}};
        for (String[] c : cases) {
            click(a, Integer.parseInt(c[0]));
            Intent browser = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals(c[1], browser.getDataString());
            // The pentathlon share text holds only the total, with no per-event lines.
            assertTrue(clip().startsWith("Women's pentathlon:\nTotal: 978 points.\n#AthleticCalculator"));
            // The toast is the service's prefix followed by the copied text.
            assertEquals(c[2] + clip(), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void sharingToAnInstalledTwitterSendsTheTextThroughAChooser() {
        // The package and its send handler are registered before the activity starts.
        install("com.twitter.android");
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = "com.twitter.android";
        ri.activityInfo.name = "com.twitter.android.composer.ComposerActivity";
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), ri);
        WomenIndoor a = pentathlonWithTotal(start());
        click(a, R.id.shareToTwitter);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.twitter.android", send.getPackage());
        // Only the start of the text is checked; whatever follows the hashtag is left open.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Women's pentathlon:\nTotal: 978 points.\n#AthleticCalculator"));
    }

    @Test
    public void sharingToAnInstalledGooglePlusStartsItsShareIntentForAResult() {
        install("com.google.android.apps.plus");
        WomenIndoor a = pentathlonWithTotal(start());
        click(a, R.id.shareToGoogle);
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(0, started.requestCode);
        assertEquals("com.google.android.apps.plus", started.intent.getPackage());
        // The text passed for a result carries nothing after the hashtag.
        assertEquals("Women's pentathlon:\nTotal: 978 points.\n#AthleticCalculator",
                started.intent.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
    }

    @Test
    public void convertButtonOpensTheThemedConverterWhichConvertsBothWays() {
        for (int theme : new int[] {1, 2}) {
            WomenIndoor a = startWithTheme(theme);
            click(a, R.id.b4);
            click(a, R.id.convertBtn);
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            View root = ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
            // Theme 1 gives the light dialog background and theme 2 the dark one.
            int expected = theme == 1 ? 0xFFF5F5F5 : 0xFF2C2C2C;
            assertEquals(expected, ((ColorDrawable) root.getBackground()).getColor());
        }
        // After the loop the latest dialog is the theme 2 one, and the conversions run on it.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.convertMeter)).setText("2");
        d.findViewById(R.id.toFeet).performClick();
        // 2 / 0.3048 = 6.5617 ft, giving 6 ft; 0.5617 * 12 = 6.740 in, shown as 6.74.
        assertEquals("6", ((EditText) d.findViewById(R.id.convertFeet)).getText().toString());
        assertEquals("6.74", ((EditText) d.findViewById(R.id.convertInch)).getText().toString());
        ((EditText) d.findViewById(R.id.convertFeet)).setText("6");
        ((EditText) d.findViewById(R.id.convertInch)).setText("6.74");
        d.findViewById(R.id.toMeters).performClick();
        // 6 ft 6.74 in = 78.74 in * 0.0254 = 1.999996 m, shown as 2.0.
        assertEquals("2.0", ((EditText) d.findViewById(R.id.convertMeter)).getText().toString());
        Converter.takesALonePointAsEmpty(d, "6");
    }

    @Test
    public void theShownCategorySurvivesARestart() {
        int[] buttons = {R.id.b3, R.id.b4, R.id.b5};
        // -1 marks the pentathlon case, which has no list to count.
        int[] counts = {Constants.WOMEN_IN_MD_LD.length, Constants.WOMEN_IN_FIELD.length, -1};
        for (int i = 0; i < buttons.length; i++) {
            // Each round saves the state of one activity into a Bundle and passes it to
            // setup(state) on a fresh activity, as a restore would.
            ActivityController<WomenIndoor> c = Robolectric.buildActivity(WomenIndoor.class).setup();
            click(c.get(), buttons[i]);
            Bundle state = new Bundle();
            c.saveInstanceState(state);
            WomenIndoor b = Robolectric.buildActivity(WomenIndoor.class).setup(state).get();
            if (counts[i] < 0) {
                // The restored activity opens on the pentathlon page and still calculates.
                assertEquals(2, displayed(b));
                type(b, R.id.wicHighJumpScore, "1.80");
                assertEquals("Total: 978", text(b, R.id.wicTotal));
            } else {
                assertEquals(1, displayed(b));
                assertEquals(counts[i], list(b).getAdapter().getCount());
            }
            // The category button is visible after every restore.
            assertEquals(View.VISIBLE, b.findViewById(R.id.categoryBTN).getVisibility());
        }
    }

    @Test
    public void savedThemeRecoloursTheScreen() {
        WomenIndoor light = startWithTheme(1);
        WomenIndoor dark = startWithTheme(2);
        int lightBar = light.getResources().getColor(R.color.light_pozadina_top_bara);
        // Both colours come from the same resources; the assertNotEquals makes sure the two themes
        // can be told apart.
        int darkBar = light.getResources().getColor(R.color.dark_pozadina_top_bara);
        assertNotEquals(lightBar, darkBar);
        assertEquals(lightBar, ((ColorDrawable) light.findViewById(R.id.topBar).getBackground()).getColor());
        assertEquals(darkBar, ((ColorDrawable) dark.findViewById(R.id.topBar).getBackground()).getColor());
        // The wic800 label takes light_text under theme 1 and dark_text under theme 2.
        assertEquals(light.getResources().getColor(R.color.light_text), text0Color(light, R.id.wic800));
        assertEquals(light.getResources().getColor(R.color.dark_text), text0Color(dark, R.id.wic800));
    }

    private static int text0Color(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getCurrentTextColor();
    }

    // ---- rules the jobs rest on ----

    @Test
    public void aResultPastTheTablesLimitScoresZero() {
        WomenIndoor a = start();
        // Row 2 of b1's list, whose B is 15.4 s.
        View r = row(a, R.id.b1, 2);
        field(r, SEC).setText("20"); // slower than B = 15.4 s
        r.findViewById(R.id.to_points).performClick();
        assertEquals("0", text(r, POINTS));
        r = row(a, R.id.b3, 1);
        field(r, MIN).setText("5"); // 300 s, slower than B = 264 s
        field(r, SEC).setText("0");
        r.findViewById(R.id.to_points).performClick();
        assertEquals("0", text(r, POINTS));
    }

    @Test
    public void emptyOrUnparsableInputCountsAsZero() {
        WomenIndoor a = start();
        View r = row(a, R.id.b1, 0);
        // With nothing typed, both seconds and points are written as "0".
        r.findViewById(R.id.to_points).performClick();
        assertEquals("0", text(r, SEC));
        assertEquals("0", text(r, POINTS));
        field(r, SEC).setText(".");
        r.findViewById(R.id.to_points).performClick();
        assertEquals("0", text(r, SEC));
        assertEquals("0", text(r, POINTS));
        field(r, POINTS).setText("");
        r.findViewById(R.id.to_score).performClick();
        // to_score with empty points writes "0" into the points field.
        assertEquals("0", text(r, POINTS));

        // Row 0 of b3 fills both minutes and seconds with "0".
        r = row(a, R.id.b3, 0);
        r.findViewById(R.id.to_points).performClick();
        assertEquals("0", text(r, MIN));
        assertEquals("0", text(r, SEC));
        assertEquals("0", text(r, POINTS));

        // A lone "." in a row's seconds field counts as empty, alone or beside minutes.
        for (int[] c : new int[][] {{R.id.b1, 4}, {R.id.b2, 0}, {R.id.b3, 0}}) {
            r = row(a, c[0], c[1]);
            field(r, SEC).setText("5."); // deleting the 5 leaves "."; the sprint rows' filter refuses only typing it
            field(r, SEC).getText().delete(0, 1);
            r.findViewById(R.id.to_points).performClick();
            assertEquals("0", text(r, SEC));
            assertEquals("0", text(r, POINTS));
        }
        // "2" minutes plus "." seconds counts as 120 s: 0.0569 * (264 - 120)^2 = 1179.9, truncated
        // to 1179, and the seconds are rewritten as "0".
        r = row(a, R.id.b3, 1);
        field(r, MIN).setText("2");
        field(r, SEC).setText(".");
        r.findViewById(R.id.to_points).performClick();
        assertEquals("0", text(r, SEC));
        assertEquals(String.valueOf(track(Constants.WOMEN_IN_MD_LD_A[1], Constants.WOMEN_IN_MD_LD_B[1], 120)), text(r, POINTS));

        click(a, R.id.b5);
        type(a, R.id.wicLongJumpScore, ".");
        // On the pentathlon sheet a lone "." scores 0 in both the long jump and the 800m seconds.
        assertEquals("0", text(a, R.id.wicLongJumpPoints));
        type(a, R.id.wic800ScoreSec, ".");
        assertEquals("0", text(a, R.id.wic800Points));
        type(a, R.id.wicLongJumpScore, "6.00");
        type(a, R.id.wicLongJumpScore, "");
        // Clearing a field that had scored drops its points and the total back to 0.
        assertEquals("0", text(a, R.id.wicLongJumpPoints));
        assertEquals("Total: 0", text(a, R.id.wicTotal));
    }

    @Test
    public void resultsPastAMinuteSplitIntoMinSecAndHoursIntoHMinSec() {
        WomenIndoor a = start();
        View r = row(a, R.id.b3, 1);
        field(r, POINTS).setText("1000"); // 264 - sqrt(1000 / 0.0569) = 131.43 s
        r.findViewById(R.id.to_score).performClick();
        // 131.43 s splits into 2 min and 11.43 s.
        assertEquals("2", text(r, MIN));
        assertEquals("11.43", text(r, SEC));
        r = row(a, R.id.b2, 2);
        field(r, POINTS).setText("1000"); // 119 - sqrt(1000 / 0.2585) = 56.80 s stays in seconds
        r.findViewById(R.id.to_score).performClick();
        // Under a minute, the minutes field shows "0" rather than staying empty.
        assertEquals("0", text(r, MIN));
        assertEquals("56.803", text(r, SEC));

        // 3725 s = 1 h (3600) + 2 min (120) + 5 s; ToHoursFunc returns hours, minutes and seconds
        // as doubles, and the seconds are compared after rounding.
        double[] hms = Formulas.ToHoursFunc(3725);
        assertEquals(1, (int) hms[0]);
        assertEquals(2, (int) hms[1]);
        assertEquals(5, Math.round(hms[2]));
        // ToSecs joins hours, minutes and seconds back into 3725 with zero tolerance.
        assertEquals(3725, Formulas.ToSecs(1, 2, 5), 0);
    }
}
