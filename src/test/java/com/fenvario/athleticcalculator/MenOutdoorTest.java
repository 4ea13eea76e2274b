/*
 * Drives the MenOutdoor screen under Robolectric through its flipper pages: a category chooser
 * (child 0), event lists (child 1) and a decathlon sheet (child 2). It checks navigation, points
 * conversions in both directions, copying, sharing, the converter dialog, restarts and theme
 * colours. The Row helper builds a list row the way the adapter does and exposes its four
 * EditTexts by position, so a test can type into a row and click its buttons without a laid-out
 * ListView. Decathlon inputs are entered with setText and the points and day totals are read
 * straight after, so the screen must recalculate as the text changes. Device's static helpers set
 * connectivity and installed packages before a click and read the copied text after it, and the
 * theme comes from the "theme" preferences written before start.
 */
package com.fenvario.athleticcalculator;

import static com.fenvario.athleticcalculator.Device.clip;
import static com.fenvario.athleticcalculator.Device.install;
import static com.fenvario.athleticcalculator.Device.online;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;


import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenOutdoorTest {

    /**
     * Holds the controller of the most recent start(), so a test can recreate that activity or
     * save its state; each start() call replaces it.
     */
    private ActivityController<MenOutdoor> controller;

    /**
     * setup() runs the new activity up to resumed and visible, so its views exist and their
     * listeners are wired before the test touches them.
     */
    private MenOutdoor start() {
        controller = Robolectric.buildActivity(MenOutdoor.class).setup();
        return controller.get();
    }

    /**
     * Works for EditTexts as well as plain labels, since EditText is a TextView; it returns the
     * current text as a String.
     */
    private static String text(MenOutdoor a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Replaces the whole text in one call, as a user clearing and retyping would, so any text
     * watcher on the field fires once with the final value.
     */
    private static void type(MenOutdoor a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** A list row as the adapter builds it; its fields in layout order: hour, min, sec, points. */
    private static class Row {
        /**
         * A fresh row built by getView with no recycled view, so it is not a child of outList;
         * clicks and edits act on this detached copy only.
         */
        final View view;
        /**
         * Filled depth-first by collect(), so index order follows the row's layout order.
         */
        final List<EditText> f = new ArrayList<>();

        /**
         * The position indexes the current category's event array; two Rows for the same position
         * are separate views that share no text.
         */
        Row(MenOutdoor a, int position) {
            view = ((BaseAdapter) a.outList.getAdapter()).getView(position, null, a.outList);
            collect(view);
        }

        /**
         * Pre-order walk: an EditText is added before any children are searched, which keeps
         * fields in the order they appear in the layout.
         */
        private void collect(View v) {
            if (v instanceof EditText) f.add((EditText) v);
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i));
            }
        }

        /**
         * These accessors assume at least four EditTexts in the row; with fewer, f.get throws
         * IndexOutOfBoundsException.
         */
        EditText hour() { return f.get(0); }
        EditText min() { return f.get(1); }
        EditText sec() { return f.get(2); }
        EditText points() { return f.get(3); }

        /**
         * Joins only the visible time fields with ":", so a seconds-only row gives "12.494" and an
         * hours row gives "2:19:24.254"; hours and minutes are not padded.
         */
        String time() {
            StringBuilder sb = new StringBuilder();
            for (EditText e : f.subList(0, 3)) {
                if (e.getVisibility() == View.VISIBLE) sb.append(sb.length() == 0 ? "" : ":").append(e.getText());
            }
            return sb.toString();
        }

        /**
         * The lookup is scoped to this row, so ids such as to_points reach this row's button and
         * not another row's.
         */
        void click(int id) { view.findViewById(id).performClick(); }
    }

    /**
     * Leaves the 100m at 1000 points (as asserted in the decathlon test), so the shared total is
     * not zero while day 2 stays 0.
     */
    private MenOutdoor decathlonWithTotal() {
        MenOutdoor a = start();
        a.findViewById(R.id.b7).performClick();
        type(a, R.id.moc100Score, "10.395");
        return a;
    }

    // ----- jobs -----

    @Test
    public void categoriesShowTheirEventsAndNavigationReturnsOrCloses() {
        MenOutdoor a = start();
        assertEquals(0, a.flip.getDisplayedChild());
        assertEquals(View.INVISIBLE, a.categoryBTN.getVisibility());
        // buttons[i] must show the events[i] array; the two arrays are parallel.
        int[] buttons = {R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.b5, R.id.b6};
        String[][] events = {Constants.MEN_OUT_S_H_R, Constants.MEN_OUT_MIDDLE, Constants.MEN_OUT_LD_SC,
                Constants.MEN_OUT_RR, Constants.MEN_OUT_RW, Constants.MEN_OUT_FIELD};
        for (int i = 0; i < buttons.length; i++) {
            a.findViewById(buttons[i]).performClick();
            assertEquals(1, a.flip.getDisplayedChild());
            assertEquals(View.VISIBLE, a.outList.getVisibility());
            assertEquals(events[i].length, a.outList.getAdapter().getCount());
            // The first row's label must equal the first event name of that category.
            assertEquals(events[i][0], ((TextView) new Row(a, 0).view.findViewById(R.id.disc_txt)).getText().toString());
            // Only the sixth category, MEN_OUT_FIELD, shows the convert button.
            assertEquals(i == 5 ? View.VISIBLE : View.GONE, a.convertBtn.getVisibility());
            // Even rounds leave through categoryBTN and odd rounds through back, so both routes
            // are checked; each must return to the chooser without finishing.
            if (i % 2 == 0) a.categoryBTN.performClick(); else a.onBackPressed();
            assertEquals(0, a.flip.getDisplayedChild());
            assertEquals(View.GONE, a.convertBtn.getVisibility());
            assertFalse(a.isFinishing());
        }
        // On the chooser page, back closes the screen instead of flipping.
        a.onBackPressed();
        assertTrue(a.isFinishing());

        MenOutdoor b = start();
        b.backBTN.performClick();
        assertTrue(b.isFinishing());

        MenOutdoor c = start();
        long t = SystemClock.uptimeMillis();
        // Both events are reused below; only the order in which they are passed to onFling decides
        // the direction.
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 300, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 400, 310, 0);
        // Passed as (up, down), the motion runs from x 400 to x 20, which is leftward.
        c.onFling(up, down, -2000, 0);
        assertFalse("a right-to-left fling keeps the screen", c.isFinishing());
        // Passed as (down, up), the motion runs from x 20 to x 400, which is rightward and closes
        // the screen.
        c.onFling(down, up, 2000, 0);
        assertTrue(c.isFinishing());
    }

    @Test
    public void rowsTurnResultsIntoPointsAndBackForEveryKindOfRow() {
        MenOutdoor a = start();
        // seconds: 100m, a = 24.63, b = 17: 24.63 * (17 - 10.628)^2 = 1000.04
        a.findViewById(R.id.b1).performClick();
        Row r = new Row(a, 0);
        r.sec().setText("10.628");
        r.click(R.id.to_points);
        // 1000.04 is truncated to 1000.
        assertEquals("1000", r.points().getText().toString());
        r.points().setText("500");
        r.click(R.id.to_score);
        assertEquals("12.494", r.time()); // 17 - sqrt(500 / 24.63)

        // min:sec: 800m, a = 0.18778, b = 184: 1000 points at 184 - sqrt(1000 / 0.18778) = 111.025 s
        a.findViewById(R.id.b2).performClick();
        // Row 1 of b2's list is the 800m row named in the comment above.
        r = new Row(a, 1);
        r.points().setText("1000");
        r.click(R.id.to_score);
        // 111.025 s is split into 1 min and 51.025 s.
        assertEquals("1:51.025", r.time());
        // With points cleared, to_points recomputes from the shown 1:51.025: 0.18778 * (184 -
        // 111.025)^2 = 999.99, truncated to 999, so the round trip loses one point.
        r.points().setText("");
        r.click(R.id.to_points);
        assertEquals("999", r.points().getText().toString());

        // h:min:sec: marathon, a = 0.0000191, b = 15600: 1000 points at 8364.254 s
        a.findViewById(R.id.b4).performClick();
        r = new Row(a, 7);
        r.points().setText("1000");
        r.click(R.id.to_score);
        // 8364.254 s = 2 * 3600 + 19 * 60 + 24.254.
        assertEquals("2:19:24.254", r.time());
        // 2:10:0 is 7800 s, the figure used in the next comment.
        r.hour().setText("2");
        r.min().setText("10");
        r.sec().setText("0");
        r.click(R.id.to_points);
        // 0.0000191 * (15600 - 7800)^2 = 1162.04
        assertEquals("1162", r.points().getText().toString());

        // metres: long jump, a = 1.82116, b = 50, c = 5000: (7.40 * 100 + 50)^2 * a - c = 1000.06
        a.findViewById(R.id.b6).performClick();
        r = new Row(a, 2);
        r.sec().setText("7.40");
        r.click(R.id.to_points);
        assertEquals("1000", r.points().getText().toString());
        r.points().setText("1000");
        r.click(R.id.to_score);
        // The forward 7.40 m gives 1000.06, above 1000, and points rise with distance, so the
        // inverse of exactly 1000 lands just under 7.40 and shows as 7.399.
        assertEquals("7.399", r.time());

        // the two clear buttons each empty their own side
        r.click(R.id.score_delete);
        assertEquals("", r.sec().getText().toString());
        assertEquals("1000", r.points().getText().toString());
        r.click(R.id.points_delete);
        assertEquals("", r.points().getText().toString());
    }

    @Test
    public void decathlonScoresEachEventAndSumsTheDaysAndClearAllEmptiesIt() {
        MenOutdoor a = start();
        // The decathlon is page 2 of the flipper, and the category button appears there.
        a.findViewById(R.id.b7).performClick();
        assertEquals(2, a.flip.getDisplayedChild());
        assertEquals(View.VISIBLE, a.categoryBTN.getVisibility());
        // 25.4347 * (18 - 10.395)^1.81 = 1000.3
        type(a, R.id.moc100Score, "10.395");
        // 1000.3 is truncated to 1000; both day labels and the total update from that one
        // keystroke.
        assertEquals("1000", text(a, R.id.moc100Points));
        assertEquals("1st day: 1000", text(a, R.id.mocDay1));
        assertEquals("Total: 1000", text(a, R.id.mocTotal));
        type(a, R.id.mocLongJumpScore, "7.76");   // 0.14354 * (776 - 220)^1.4 = 1000
        type(a, R.id.mocShotPutScore, "18.40");   // 51.39 * (18.40 - 1.5)^1.05 = 1000
        type(a, R.id.mocHighJumpScore, "2.20");   // 0.8465 * (220 - 75)^1.42 = 992
        type(a, R.id.moc400ScoreSec, "46.17");    // 1.53775 * (82 - 46.17)^1.81 = 1000
        type(a, R.id.moc110HScore, "13.80");      // 5.74352 * (28.5 - 13.80)^1.92 = 1000
        type(a, R.id.mocDiscusScore, "56.17");    // 12.91 * (56.17 - 4)^1.1 = 1000
        type(a, R.id.mocPoleVaultScore, "5.28");  // 0.2797 * (528 - 100)^1.35 = 998
        type(a, R.id.mocJavelinScore, "77.19");   // 10.14 * (77.19 - 7)^1.08 = 1000
        // The 1500m takes minutes and seconds in separate fields; 4 and 3.23 make 243.23 s.
        type(a, R.id.moc1500ScoreMin, "4");
        type(a, R.id.moc1500ScoreSec, "3.23");    // 0.03768 * (480 - 243.23)^1.85 = 930
        assertEquals("992", text(a, R.id.mocHighJumpPoints));
        assertEquals("998", text(a, R.id.mocPoleVaultPoints));
        assertEquals("930", text(a, R.id.moc1500Points));
        // Day 1 = 1000 + 1000 + 1000 + 992 + 1000 = 4992; day 2 = 1000 + 1000 + 998 + 1000 + 930 =
        // 4928; total 9920.
        assertEquals("1st day: 4992", text(a, R.id.mocDay1));
        assertEquals("2nd day: 4928", text(a, R.id.mocDay2));
        assertEquals("Total: 9920", text(a, R.id.mocTotal));

        // After clear all, every input is empty while each points label reads "0" rather than
        // blank.
        a.clearAll.performClick();
        // There are twelve score ids against ten points ids because the 400m and 1500m each have
        // separate minute and second fields.
        int[] scores = {R.id.moc100Score, R.id.mocLongJumpScore, R.id.mocShotPutScore, R.id.mocHighJumpScore,
                R.id.moc400ScoreMin, R.id.moc400ScoreSec, R.id.moc110HScore, R.id.mocDiscusScore,
                R.id.mocPoleVaultScore, R.id.mocJavelinScore, R.id.moc1500ScoreMin, R.id.moc1500ScoreSec};
        for (int id : scores) assertEquals("", text(a, id));
        int[] points = {R.id.moc100Points, R.id.mocLongJumpPoints, R.id.mocShotPutPoints, R.id.mocHighJumpPoints,
                R.id.moc400Points, R.id.moc110HPoints, R.id.mocDiscusPoints, R.id.mocPoleVaultPoints,
                R.id.mocJavelinPoints, R.id.moc1500Points};
        for (int id : points) assertEquals("0", text(a, id));
        assertEquals("1st day: 0", text(a, R.id.mocDay1));
        assertEquals("2nd day: 0", text(a, R.id.mocDay2));
        assertEquals("Total: 0", text(a, R.id.mocTotal));
    }

    @Test
    public void tappingANonZeroFigureCopiesItAndAZeroCopiesNothing() {
        MenOutdoor a = start();
        a.findViewById(R.id.b7).performClick();
        // Nothing has been typed yet, so day 2, the total and the hurdles points are all zero and
        // none is copied.
        a.mocDay2.performClick();
        a.mocTotal.performClick();
        a.moc110HPoints.performClick();
        assertNull(clip());

        type(a, R.id.moc100Score, "10.395");
        a.moc100Points.performClick();
        // A copied event figure is "<event> - <points>", and the toast adds " copied.".
        assertEquals("100m - 1000", clip());
        assertEquals("100m - 1000 copied.", ShadowToast.getTextOfLatestToast());
        a.mocDay1.performClick();
        assertEquals("1st day: 1000", clip());
        a.mocTotal.performClick();
        assertEquals("Total: 1000", clip());
    }

    @Test
    public void sharingTheTotal() {
        // Day 2 is 0 because only the 100m has been filled in.
        String text = "Men's decathlon:\n1st day: 1000 points.\n2nd day: 0 points.\nTotal: 1000 points.\n#AthleticCalculator";
        MenOutdoor a = decathlonWithTotal();

        // offline: every network button only says so
        online(false);
        // Connectivity is switched off after the activity has started, so the state is read at
        // click time.
        a.shareToFb.performClick();
        assertEquals("No internet connection.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        a.shareToTwitter.performClick();
        a.shareToGoogle.performClick();
        // None of the three buttons starts an activity while offline, and nothing is copied.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNull(clip());

        // online, no apps installed: clipboard and the site in a browser
        online(true);
        // A fresh activity with connectivity on, again with 100m only.
        a = decathlonWithTotal();
        a.shareToFb.performClick();
        // The first button appends the link with no line break, then opens the site in a browser.
        assertEquals(text + "http://goo.gl/VEIxkO", clip());
        assertEquals("https://www.facebook.com", shadowOf(a).getNextStartedActivity().getDataString());
        a.shareToTwitter.performClick();
        // The second button adds an account line and the link on their own lines; its toast
        // prefixes the copied text.
        assertEquals(text + "\n@ExampleAccount\nhttp://goo.gl/VEIxkO", clip());
        assertEquals("Paste on Twitter:\n" + clip(), ShadowToast.getTextOfLatestToast());
        assertEquals("https://www.twitter.com", shadowOf(a).getNextStartedActivity().getDataString());
        a.shareToGoogle.performClick();
        // The third button puts only a line break before the link.
        assertEquals(text + "\nhttp://goo.gl/VEIxkO", clip());
        assertEquals("https://plus.google.com/", shadowOf(a).getNextStartedActivity().getDataString());

        // Twitter installed: the send chooser aimed at it
        install("com.twitter.android");
        // Registering an activity of the installed package for a plain-text ACTION_SEND lets the
        // share code find a send target in that package.
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = "com.twitter.android";
        ri.activityInfo.name = "com.twitter.composer.ComposerActivity";
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(send, ri);
        a.shareToTwitter.performClick();
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent tweet = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.twitter.android", tweet.getPackage());
        // The sent text matches what was copied for this button when the app was absent.
        assertEquals("Men's decathlon:\n1st day: 1000 points.\n2nd day: 0 points.\nTotal: 1000 points.\n"
                + "#AthleticCalculator\n@ExampleAccount\nhttp://goo.gl/VEIxkO", tweet.getStringExtra(Intent.EXTRA_TEXT));

        // Google+ installed: the PlusShare intent, started for a result
        install("com.google.android.apps.plus");
        a.shareToGoogle.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult plus = shadowOf(a).getNextStartedActivityForResult();
        // The intent is started for a result with request code 0, and its text carries no link.
        assertEquals(0, plus.requestCode);
        assertEquals("com.google.android.apps.plus", plus.intent.getPackage());
        assertEquals(text, plus.intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void convertButtonOpensTheConverterInTheThemesLayout() {
        MenOutdoor a = start();
        a.findViewById(R.id.b6).performClick();
        a.convertBtn.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The dialog's content root is checked because its background colour shows which theme
        // layout was inflated.
        View root = ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(0xFF2C2C2C, ((ColorDrawable) root.getBackground()).getColor()); // dialog_convert_dark
        ((EditText) d.findViewById(R.id.convertMeter)).setText("1.8");
        d.findViewById(R.id.toFeet).performClick();
        // 1.8 m / 0.3048 = 5.906 ft, giving 5 ft; the remainder 0.906 * 12 gives 10.866 in.
        assertEquals("5", ((EditText) d.findViewById(R.id.convertFeet)).getText().toString());
        assertEquals("10.866", ((EditText) d.findViewById(R.id.convertInch)).getText().toString());
        ((EditText) d.findViewById(R.id.convertFeet)).setText("5");
        ((EditText) d.findViewById(R.id.convertInch)).setText("6");
        d.findViewById(R.id.toMeters).performClick();
        // 5 ft 6 in = 66 in * 0.0254 = 1.6764 m, shown as 1.676.
        assertEquals("1.676", ((EditText) d.findViewById(R.id.convertMeter)).getText().toString());
        Converter.takesALonePointAsEmpty(d, "5");
        d.findViewById(R.id.dialogExit).performClick();
        assertFalse(d.isShowing());

        // The theme is saved before b starts, so b picks it up; the dialog above was the dark one.
        lightTheme();
        MenOutdoor b = start();
        // The decathlon page also shows the convert button.
        b.findViewById(R.id.b7).performClick();
        b.convertBtn.performClick();
        d = ShadowDialog.getLatestDialog();
        root = ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(0xFFF5F5F5, ((ColorDrawable) root.getBackground()).getColor()); // dialog_convert_light
    }

    @Test
    public void theShownCategorySurvivesARestart() {
        MenOutdoor a = start();
        a.findViewById(R.id.b3).performClick();
        // recreate() destroys the activity and builds a new one from its saved state; the old
        // reference in a is stale afterwards.
        controller.recreate();
        a = controller.get();
        assertEquals(1, a.flip.getDisplayedChild());
        assertEquals(View.VISIBLE, a.categoryBTN.getVisibility());
        assertEquals(Constants.MEN_OUT_LD_SC.length, a.outList.getAdapter().getCount());

        a.findViewById(R.id.b7).performClick();
        controller.recreate();
        a = controller.get();
        assertEquals(2, a.flip.getDisplayedChild());
        // The decathlon sheet still calculates after the restart.
        type(a, R.id.moc100Score, "10.395");
        assertEquals("Total: 1000", text(a, R.id.mocTotal));

        // Back on the chooser, the saved STATE is -1.
        a.categoryBTN.performClick();
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);
        assertEquals(-1, saved.getInt("STATE"));
    }

    private static void lightTheme() {
        // commit() writes THEME = 1 synchronously, so the next start() reads the light theme.
        RuntimeEnvironment.getApplication().getSharedPreferences("theme", 0).edit().putInt("THEME", 1).commit();
    }

    @Test
    public void savedThemeRecoloursTheScreen() {
        // With no theme saved, the screen uses the dark colours.
        MenOutdoor dark = start();
        assertEquals(dark.getResources().getColor(R.color.dark_pozadina_top_bara),
                ((ColorDrawable) dark.topBar.getBackground()).getColor());
        assertEquals(dark.getResources().getColor(R.color.dark_text), dark.textWhat.getCurrentTextColor());

        lightTheme();
        MenOutdoor light = start();
        assertEquals(light.getResources().getColor(R.color.light_pozadina_top_bara),
                ((ColorDrawable) light.topBar.getBackground()).getColor());
        assertEquals(light.getResources().getColor(R.color.pozadinaLight),
                ((ColorDrawable) light.pozadinaCombine.getBackground()).getColor());
        assertEquals(light.getResources().getColor(R.color.light_text), light.textWhat.getCurrentTextColor());
        light.findViewById(R.id.b1).performClick();
        // List rows follow the theme as well: their pozadinaRow background takes pozadinaLight.
        View row = new Row(light, 0).view;
        assertEquals(light.getResources().getColor(R.color.pozadinaLight),
                ((ColorDrawable) row.findViewById(R.id.pozadinaRow).getBackground()).getColor());
    }

    // ----- the rules the jobs rest on -----

    @Test
    public void aResultPastTheTablesLimitScoresZero() {
        MenOutdoor a = start();
        a.findViewById(R.id.b1).performClick();
        Row r = new Row(a, 0);
        r.sec().setText("18"); // past b = 17 s
        r.click(R.id.to_points);
        assertEquals("0", r.points().getText().toString());
        // The typed result is left as it is; only the points are clamped to 0.
        assertEquals("18", r.sec().getText().toString());
    }

    @Test
    public void emptyOrUnparsableInputCountsAsZero() {
        MenOutdoor a = start();
        a.findViewById(R.id.b1).performClick();
        Row r = new Row(a, 0);
        // With the seconds empty, the row writes "0" back into seconds as well as into points.
        r.click(R.id.to_points);
        assertEquals("0", r.sec().getText().toString());
        assertEquals("0", r.points().getText().toString());
        // A lone "." is normalised to "0" in the same way.
        r.sec().setText(".");
        r.click(R.id.to_points);
        assertEquals("0", r.sec().getText().toString());
        // a lone "." left in the seconds of a middle, long, road run, walk and 4th+ sprint row;
        // made by deleting the digit, as the sprint field's filter refuses a typed lone "."
        for (int[] c : new int[][] {{R.id.b2, 0}, {R.id.b3, 0}, {R.id.b4, 0}, {R.id.b5, 0}, {R.id.b1, 4}}) {
            // c[0] is the category button and c[1] the row position within that list.
            a.findViewById(c[0]).performClick();
            r = new Row(a, c[1]);
            r.sec().setText("5.");
            r.sec().getText().delete(0, 1);
            assertEquals(".", r.sec().getText().toString());
            r.click(R.id.to_points);
            assertEquals("0", r.sec().getText().toString());
            assertEquals("0", r.points().getText().toString());
        }

        a.findViewById(R.id.b7).performClick();
        type(a, R.id.moc100Score, ".");
        // On the decathlon sheet a lone "." scores 0 without throwing, in both the 100m and the
        // 1500m seconds.
        assertEquals("0", text(a, R.id.moc100Points));
        type(a, R.id.moc1500ScoreSec, ".");
        assertEquals("0", text(a, R.id.moc1500Points));
        type(a, R.id.moc100Score, "10.395");
        // Clearing a field that had scored drops its points, and the total, back to 0.
        type(a, R.id.moc100Score, "");
        assertEquals("0", text(a, R.id.moc100Points));
        assertEquals("Total: 0", text(a, R.id.mocTotal));
    }

    @Test
    public void minutesAndSecondsAreSplitAndJoined() {
        MenOutdoor a = start();
        a.findViewById(R.id.b7).performClick();
        // 400m: minutes and seconds add up either way round: 1:02.3 = 62.3 s -> 338 points
        type(a, R.id.moc400ScoreMin, "1");
        type(a, R.id.moc400ScoreSec, "2.3");
        assertEquals("338", text(a, R.id.moc400Points));
        // With minutes empty, 62.3 s typed as seconds alone gives the same 338, so an empty
        // minutes field counts as 0 and seconds over 60 are accepted.
        type(a, R.id.moc400ScoreMin, "");
        type(a, R.id.moc400ScoreSec, "62.3");
        assertEquals("338", text(a, R.id.moc400Points));

        // a list row's minutes above 60 s: 400m H at 500 points is 65.667 s = 1:5.667
        a.findViewById(R.id.b1).performClick();
        // Row 5 of b1's list is the 400m H row named in the comment above.
        Row r = new Row(a, 5);
        r.points().setText("500");
        r.click(R.id.to_score);
        // The seconds part is not zero-padded: 5.667, not 05.667.
        assertEquals("1:5.667", r.time());
    }

    @Test
    public void hoursMinutesAndSecondsAreSplit() {
        MenOutdoor a = start();
        a.findViewById(R.id.b5).performClick();
        // 20km walk, a = 0.0000231, b = 12000: 500 points at 12000 - sqrt(500 / a) = 7347.579 s
        Row r = new Row(a, 3);
        r.points().setText("500");
        r.click(R.id.to_score);
        // 7347.579 s = 2 * 3600 + 2 * 60 + 27.579, shown with unpadded minutes.
        assertEquals("2:2:27.579", r.time());
        r.points().setText("");
        r.click(R.id.to_points);
        // Recomputing from the shown time gives 500 back exactly, unlike the 800m round trip that
        // lost a point.
        assertEquals("500", r.points().getText().toString());
    }
}
