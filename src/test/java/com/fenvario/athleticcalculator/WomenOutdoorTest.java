/*
 * Robolectric tests drive the women's outdoor calculator screen through its views: a chooser of
 * six event lists plus a heptathlon page held in one ViewFlipper, list rows that turn results into
 * points and back, and heptathlon fields that score as they are typed. Helpers start the activity,
 * read and type text, and rebuild a list row from the adapter so each check sees what the adapter
 * stored rather than the old views. Tests also cover copying figures, sharing to social apps
 * online and offline, the metre/foot converter dialog, restoring the shown page after a restart
 * and theme colours.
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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WomenOutdoorTest {

    /**
     * Parallel to CATEGORY_EVENTS: index c pairs the c-th chooser button with the event names its
     * list must show, so both arrays must keep the same order.
     */
    private static final int[] CATEGORY_BUTTONS = {R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.b5, R.id.b6};
    private static final String[][] CATEGORY_EVENTS = {Constants.WOMEN_OUT_S_H_R, Constants.WOMEN_OUT_MIDDLE,
            Constants.WOMEN_OUT_LD_SC, Constants.WOMEN_OUT_RR, Constants.WOMEN_OUT_RW, Constants.WOMEN_OUT_FIELD};

    private static WomenOutdoor start() {
        // setup() takes the activity through create, start and resume, so its views are laid out
        // and listeners are set before a test clicks anything.
        return Robolectric.buildActivity(WomenOutdoor.class).setup().get();
    }

    private static String text(WomenOutdoor a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(WomenOutdoor a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    private static int shown(WomenOutdoor a) {
        // The tests treat child 0 as the chooser, child 1 as the event list and child 2 as the
        // heptathlon page.
        return ((ViewFlipper) a.findViewById(R.id.flipperWomenOutdoor)).getDisplayedChild();
    }

    /** One list row as the adapter binds it: the views of layout row, in its order. */
    private static class Row {
        final TextView name;
        final EditText hour, min, sec, points;
        final View clearResult, toPoints, clearPoints, toResult;

        /**
         * Binds the row afresh with a null convert view, so its fields show only what the adapter
         * keeps for that position; a second Row at the same position is how tests check that
         * values persist.
         */
        Row(WomenOutdoor a, int position) {
            ListView list = (ListView) a.findViewById(R.id.outList);
            ViewGroup row = (ViewGroup) ((BaseAdapter) list.getAdapter()).getView(position, null, list);
            // Child 0 of the row is the event name, child 1 holds the hour, min and sec fields
            // with their two buttons, and child 2 holds the points field with its two buttons.
            ViewGroup result = (ViewGroup) row.getChildAt(1), pts = (ViewGroup) row.getChildAt(2);
            name = (TextView) row.getChildAt(0);
            hour = (EditText) result.getChildAt(0);
            min = (EditText) result.getChildAt(1);
            sec = (EditText) result.getChildAt(2);
            clearResult = result.getChildAt(3);
            toPoints = result.getChildAt(4);
            points = (EditText) pts.getChildAt(0);
            clearPoints = pts.getChildAt(1);
            toResult = pts.getChildAt(2);
        }

        String result() {
            // Joining with "|" keeps empty fields visible: a seconds-only result reads "||12.074"
            // and a fully cleared result reads "||".
            return hour.getText() + "|" + min.getText() + "|" + sec.getText();
        }
    }

    /**
     * The click switches the list to that category, so a row must be built after it. Each call
     * rebinds from scratch.
     */
    private static Row open(WomenOutdoor a, int button, int position) {
        a.findViewById(button).performClick();
        return new Row(a, position);
    }

    // ---- Categories ----

    @Test
    public void eachCategoryShowsItsEventsAndCategoryButtonOrBackReturnsToTheChooser() {
        WomenOutdoor a = start();
        // A fresh screen starts on the chooser, with the category button hidden until a list or
        // the heptathlon page is open.
        assertEquals(0, shown(a));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.categoryBTN).getVisibility());
        for (int c = 0; c < CATEGORY_BUTTONS.length; c++) {
            a.findViewById(CATEGORY_BUTTONS[c]).performClick();
            assertEquals(1, shown(a));
            ListView list = (ListView) a.findViewById(R.id.outList);
            assertEquals(View.VISIBLE, list.getVisibility());
            assertEquals(CATEGORY_EVENTS[c].length, list.getAdapter().getCount());
            for (int p = 0; p < CATEGORY_EVENTS[c].length; p++) {
                assertEquals(CATEGORY_EVENTS[c][p], new Row(a, p).name.getText().toString());
            }
            // Only the sixth list (c == 5, the field events) shows the convert button.
            assertEquals(c == 5 ? View.VISIBLE : View.GONE, a.findViewById(R.id.convertBtn).getVisibility());
            // Even indexes return through the category button and odd ones through the back key,
            // so both paths are exercised three times each.
            if (c % 2 == 0) {
                a.findViewById(R.id.categoryBTN).performClick();
            } else {
                a.onBackPressed();
            }
            assertEquals(0, shown(a));
            assertEquals(View.GONE, a.findViewById(R.id.convertBtn).getVisibility());
            // Back from a list only returns to the chooser; it must not close the screen.
            assertFalse(a.isFinishing());
        }
        // The seventh button opens the heptathlon page, child 2, where the converter is offered
        // too.
        a.findViewById(R.id.b7).performClick();
        assertEquals(2, shown(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.convertBtn).getVisibility());
    }

    @Test
    public void backButtonBackOnTheChooserAndALeftToRightFlingCloseTheScreen() {
        WomenOutdoor a = start();
        a.findViewById(R.id.backBTN).performClick();
        assertTrue(a.isFinishing());

        a = start();
        a.onBackPressed();
        assertTrue(a.isFinishing());

        a = start();
        // All events share the DOWN time t, so they form one gesture. The first runs from x=400 to
        // 50, right to left; the second, starting 100 ms later, runs from 50 to 400, left to
        // right.
        long t = SystemClock.uptimeMillis();
        a.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 300, 0));
        a.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 300, 0));
        a.onTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 50, 300, 0));
        assertFalse("right-to-left does nothing", a.isFinishing());
        a.onTouchEvent(MotionEvent.obtain(t + 100, t + 100, MotionEvent.ACTION_DOWN, 50, 300, 0));
        a.onTouchEvent(MotionEvent.obtain(t + 100, t + 120, MotionEvent.ACTION_MOVE, 300, 300, 0));
        a.onTouchEvent(MotionEvent.obtain(t + 100, t + 140, MotionEvent.ACTION_UP, 400, 300, 0));
        assertTrue(a.isFinishing());
    }

    // ---- List rows ----

    @Test
    public void rowsTurnResultsIntoPointsAndPointsIntoResults() {
        WomenOutdoor a = start();
        // Seconds, 100m: 7.66 * (23.5 - 11.0)^2 = 1196.9; 1000 points: 23.5 - sqrt(1000 / 7.66) = 12.074.
        Row r = open(a, R.id.b1, 0);
        // Sprint rows hide the minutes field, so the result is typed in seconds only.
        assertEquals(View.GONE, r.min.getVisibility());
        r.sec.setText("11.0");
        r.toPoints.performClick();
        // 1196.9 is shown as "1196": the points are cut down to a whole number, not rounded.
        assertEquals("1196", r.points.getText().toString());
        r.points.setText("1000");
        r.toResult.performClick();
        assertEquals("||12.074", r.result());

        // min:sec, 800m: 0.06826 * (250 - 120)^2 = 1153.6; 1000 points: 250 - sqrt(1000 / 0.06826) = 128.963 s.
        r = open(a, R.id.b2, 1);
        r.min.setText("2");
        r.sec.setText("0");
        r.toPoints.performClick();
        assertEquals("1153", r.points.getText().toString());
        r.points.setText("1000");
        r.toResult.performClick();
        // 128.963 s is split into 2 min and 8.963 s, so the hour field stays empty.
        assertEquals("|2|8.963", r.result());

        // min:sec for long distance, 5000m: 0.000808 * (2100 - 900)^2 = 1163.5; 1000 points = 987.515 s.
        r = open(a, R.id.b3, 4);
        r.min.setText("15");
        r.sec.setText("0");
        r.toPoints.performClick();
        assertEquals("1163", r.points.getText().toString());
        r.points.setText("1000");
        r.toResult.performClick();
        // 987.515 s is 16 × 60 = 960 s plus 27.515 s.
        assertEquals("|16|27.515", r.result());

        // h:min:sec, marathon: 0.00000595 * (22800 - 8400)^2 = 1233.8; 1000 points = 9835.926 s.
        r = open(a, R.id.b4, 7);
        // Road rows show the hour field, unlike the sprint rows.
        assertEquals(View.VISIBLE, r.hour.getVisibility());
        r.hour.setText("2");
        r.min.setText("20");
        r.sec.setText("0");
        r.toPoints.performClick();
        assertEquals("1233", r.points.getText().toString());
        r.points.setText("1000");
        r.toResult.performClick();
        // 9835.926 s is 7200 s for 2 h, 2580 s for 43 min, and 55.926 s.
        assertEquals("2|43|55.926", r.result());

        // h:min:sec, 20km walk: 0.00001113 * (15600 - 5400)^2 = 1157.9; 1000 points = 6121.221 s.
        r = open(a, R.id.b5, 3);
        r.hour.setText("1");
        r.min.setText("30");
        r.sec.setText("0");
        r.toPoints.performClick();
        assertEquals("1157", r.points.getText().toString());
        r.points.setText("1000");
        r.toResult.performClick();
        // 6121.221 s is 3600 s plus 42 × 60 = 2520 s plus 1.221 s.
        assertEquals("1|42|1.221", r.result());

        // Metres, long jump: 1.9265 * (7.00 + 49.75)^2 - 5000 = 1204.4; 1000 points: sqrt(6000 / 1.9265) - 49.75 = 6.057.
        r = open(a, R.id.b6, 2);
        // Field results go in the seconds field and are read as metres.
        r.sec.setText("7.00");
        r.toPoints.performClick();
        assertEquals("1204", r.points.getText().toString());
        r.points.setText("1000");
        r.toResult.performClick();
        assertEquals("||6.057", r.result());

        // What a row worked out is kept for it and shown again when the row is bound anew.
        Row again = new Row(a, 2);
        assertEquals("1000", again.points.getText().toString());
        assertEquals("6.057", again.sec.getText().toString());
    }

    @Test
    public void leavingAFieldKeepsItsTextAndTheRowClearButtonsEmptyTheirSideOnly() {
        WomenOutdoor a = start();
        for (int button : CATEGORY_BUTTONS) {
            Row r = open(a, button, 1);
            // The four values fill hour, min, sec and points in that order. The hour and min
            // fields are filled even where a category hides them.
            String[] typed = {"1", "2", "3", "900"};
            EditText[] fields = {r.hour, r.min, r.sec, r.points};
            for (int i = 0; i < fields.length; i++) {
                fields[i].setText(typed[i]);
                // Calling the listener with hasFocus false stands in for the user leaving the
                // field; that is when the row stores its text.
                fields[i].getOnFocusChangeListener().onFocusChange(fields[i], false);
            }
            // A fresh bind of the same position proves the adapter kept what was typed, not just
            // the old views.
            Row kept = new Row(a, 1);
            assertEquals("1|2|3", kept.result());
            assertEquals("900", kept.points.getText().toString());
            r.clearResult.performClick();
            assertEquals("||", r.result());
            // Clearing the result side leaves the points side alone, and clearing points leaves
            // the result alone.
            assertEquals("900", r.points.getText().toString());
            r.clearPoints.performClick();
            assertEquals("", r.points.getText().toString());
            Row again = new Row(a, 1);
            assertEquals("||", again.result());
            assertEquals("", again.points.getText().toString());
        }
    }

    @Test
    public void emptyOrUnparsableRowFieldsCountAsZero() {
        WomenOutdoor a = start();
        Row r = open(a, R.id.b1, 0);
        r.toPoints.performClick();
        // An empty seconds field is read as 0 and written back as "0". At 0 s the 100m formula
        // gives 7.66 × 23.5² ≈ 4230, yet the row shows 0 points.
        assertEquals("0", r.sec.getText().toString());
        assertEquals("0", r.points.getText().toString());
        r.points.setText("abc");
        r.toResult.performClick();
        assertEquals("0", r.points.getText().toString());
        // "abc" counts as 0 points and is written back as "0". The reverse formula then gives 23.5
        // - sqrt(0 / 7.66) = 23.5 s.
        assertEquals("23.5", r.sec.getText().toString());

        // min:sec with one side empty: the empty side is written back as 0.
        r = open(a, R.id.b2, 1);
        r.min.setText("2");
        r.toPoints.performClick();
        assertEquals("0", r.sec.getText().toString());
        // With 2 min and an empty seconds field the row reads 120 s, giving the same 1153 points
        // as 2:00 earlier.
        assertEquals("1153", r.points.getText().toString());

        // A lone point in the seconds counts as empty, in each list with a min or hour field. The
        // sprint rows' filter refuses a lone "." typed, but not one left by deleting the digit before it.
        for (int[] row : new int[][] {{R.id.b1, 4}, {R.id.b2, 2}, {R.id.b3, 4}, {R.id.b4, 7}, {R.id.b5, 3}}) {
            r = open(a, row[0], row[1]);
            r.sec.setText("5.");
            // Deleting the leading digit of "5." leaves a lone ".", which must end up as "0" with
            // 0 points.
            r.sec.getText().delete(0, 1);
            r.toPoints.performClick();
            assertEquals("0", r.sec.getText().toString());
            assertEquals("0", r.points.getText().toString());
        }
    }

    @Test
    public void aResultPastTheTableLimitScoresZeroAndPointsPastTheCapGiveTheCapsResult() {
        WomenOutdoor a = start();
        Row r = open(a, R.id.b1, 0);
        // 30 s is slower than the 23.5 s base of the 100m formula, so the result scores 0 instead
        // of a positive square.
        r.sec.setText("30");
        r.toPoints.performClick();
        assertEquals("0", r.points.getText().toString());

        // Road 10km caps points at 5239 before the reverse formula.
        r = open(a, R.id.b4, 0);
        r.points.setText("5239");
        r.toResult.performClick();
        // This records the result worked out at exactly the cap. Any higher points must give the
        // same result.
        String atCap = r.result();
        r.points.setText("9000");
        r.toResult.performClick();
        assertEquals(atCap, r.result());
    }

    @Test
    public void minSecAndHourMinSecSplits() {
        // 125.5 s is 2 min 5.5 s; 3725 s is 1 h 2 min 5 s, within the split's rounding.
        double[] ms = Formulas.ToMinutesFunc(125.5);
        // ToMinutesFunc returns {minutes, seconds}; ToHoursFunc returns {hours, minutes, seconds}.
        assertEquals(2, ms[0], 0);
        assertEquals(5.5, ms[1], 0.001);
        double[] hms = Formulas.ToHoursFunc(3725);
        assertEquals(1, hms[0], 0);
        assertEquals(2, hms[1], 0);
        assertEquals(5, hms[2], 0.01);
        // ToSecs turns h, min, s back into seconds: 3600 + 120 + 5 = 3725.
        assertEquals(3725, Formulas.ToSecs(1, 2, 5), 0);
    }

    // ---- Heptathlon ----

    private static WomenOutdoor heptathlon() {
        WomenOutdoor a = start();
        // The page is opened before typing so its fields exist and their listeners are live.
        // Points update as text changes, with no button press.
        a.findViewById(R.id.b7).performClick();
        // Results worth about 1000 points each (IAAF: 13.85, 1.82 m, 17.07 m, 23.80, 6.48 m, 57.18 m, 2:07.63).
        type(a, R.id.woc100HScore, "13.85");   // 9.23076 * (26.7 - 13.85)^1.835 = 1000.2
        type(a, R.id.wocHighJumpScore, "1.82"); // 1.84523 * (182 - 75)^1.348 = 1003.8
        type(a, R.id.wocShotPutScore, "17.07"); // 56.0211 * (17.07 - 1.5)^1.05 = 1000.6
        type(a, R.id.woc200Score, "23.80");     // 4.99087 * (42.5 - 23.8)^1.81 = 1000.5
        type(a, R.id.wocLongJumpScore, "6.48"); // 0.188807 * (648 - 210)^1.41 = 1001.1
        type(a, R.id.wocJavelinScore, "57.18"); // 15.9803 * (57.18 - 3.8)^1.04 = 1000.1
        // The 800m takes minutes and seconds in two fields: 2 min and 7.63 s make 127.63 s.
        type(a, R.id.woc800ScoreMin, "2");
        type(a, R.id.woc800ScoreSec, "7.63");   // 0.11193 * (254 - 127.63)^1.88 = 1000.1
        return a;
    }

    @Test
    public void heptathlonScoresEachEventAsTypedSumsTheDaysAndClearAllEmptiesIt() {
        WomenOutdoor a = heptathlon();
        // Points are cut to whole numbers, so 1000.2 shows as 1000 and 1003.8 as 1003.
        assertEquals("1000", text(a, R.id.woc100HPoints));
        assertEquals("1003", text(a, R.id.wocHighJumpPoints));
        assertEquals("1000", text(a, R.id.wocShotPutPoints));
        assertEquals("1000", text(a, R.id.woc200Points));
        assertEquals("1001", text(a, R.id.wocLongJumpPoints));
        assertEquals("1000", text(a, R.id.wocJavelinPoints));
        assertEquals("1000", text(a, R.id.woc800Points));
        // Day 1 sums the 100m H, high jump, shot put and 200m: 1000 + 1003 + 1000 + 1000 = 4003.
        // Day 2 sums the long jump, javelin and 800m: 1001 + 1000 + 1000 = 3001.
        assertEquals("1st day: 4003", text(a, R.id.wocDay1));
        assertEquals("2nd day: 3001", text(a, R.id.wocDay2));
        assertEquals("Total: 7004", text(a, R.id.wocTotal));

        a.findViewById(R.id.clearAll).performClick();
        for (int id : new int[] {R.id.woc100HScore, R.id.wocHighJumpScore, R.id.wocShotPutScore, R.id.woc200Score,
                R.id.wocLongJumpScore, R.id.wocJavelinScore, R.id.woc800ScoreMin, R.id.woc800ScoreSec}) {
            assertEquals("", text(a, id));
        }
        // After clear all, each points field and the total read 0, while the typed fields are
        // empty.
        assertEquals("0", text(a, R.id.woc800Points));
        assertEquals("Total: 0", text(a, R.id.wocTotal));
    }

    @Test
    public void heptathlonEmptyAndPastTheLimitResultsScoreZero() {
        WomenOutdoor a = heptathlon();
        type(a, R.id.woc100HScore, "");
        assertEquals("0", text(a, R.id.woc100HPoints));
        type(a, R.id.woc200Score, "50");        // slower than 42.5 s: no points
        assertEquals("0", text(a, R.id.woc200Points));
        type(a, R.id.wocHighJumpScore, "0.5");  // under 75 cm: no points
        assertEquals("0", text(a, R.id.wocHighJumpPoints));
        // With the 100m H cleared and the high jump and 200m at zero, day 1 keeps only the shot
        // put's 1000.
        assertEquals("1st day: 1000", text(a, R.id.wocDay1));
        type(a, R.id.wocJavelinScore, ".");     // a lone point scores nothing
        assertEquals("0", text(a, R.id.wocJavelinPoints));
        // A lone point in the 800m seconds field scores 0, even though the minutes field still
        // holds 2.
        type(a, R.id.woc800ScoreSec, ".");
        assertEquals("0", text(a, R.id.woc800Points));
    }

    // ---- Copying figures ----

    @Test
    public void tappingANonZeroFigureCopiesItAndAZeroCopiesNothing() {
        WomenOutdoor a = start();
        a.findViewById(R.id.b7).performClick();
        // On an untouched page every figure is zero, so none of these taps may copy text or show a
        // toast.
        a.findViewById(R.id.woc100HPoints).performClick();
        a.findViewById(R.id.wocDay1).performClick();
        a.findViewById(R.id.wocTotal).performClick();
        assertNull(clip());
        assertNull(ShadowToast.getTextOfLatestToast());

        a = heptathlon();
        a.findViewById(R.id.woc100HPoints).performClick();
        // A points field copies its event name and value joined by " - ". The day and total fields
        // copy their text as shown.
        assertEquals("100m H - 1000", clip());
        assertEquals("100m H - 1000 copied.", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.wocDay2).performClick();
        assertEquals("2nd day: 3001", clip());
        a.findViewById(R.id.wocTotal).performClick();
        assertEquals("Total: 7004", clip());
    }

    // ---- Sharing ----

    private static final String SHARED = "Women's heptathlon:\n1st day: 4003 points.\n2nd day: 3001 points.\nTotal: 7004 points.\n";

    @Test
    public void sharingOfflineShowsNoInternetConnection() {
        // online(false) makes the device report no connection before the screen is built.
        online(false);
        WomenOutdoor a = heptathlon();
        for (int id : new int[] {R.id.shareToFb, R.id.shareToTwitter, R.id.shareToGoogle}) {
            a.findViewById(id).performClick();
            assertEquals("No internet connection.", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(a).getNextStartedActivity());
        }
        // Offline sharing copies nothing, unlike the online path without the apps.
        assertNull(clip());
    }

    @Test
    public void sharingWithoutTheAppsCopiesTheTextAndOpensTheSiteInTheBrowser() {
        online(true);
        WomenOutdoor a = heptathlon();
        // Each case holds the button id as text (parsed back below), the site the browser must
        // open, the tag lines appended to the share text, and the toast's lead-in.
        String[][] cases = {
                {"" + R.id.shareToFb, "https://www.facebook.com", "#AthleticCalculatorhttp://goo.gl/VEIxkO", "Paste on Facebook:\n"},
                {"" + R.id.shareToTwitter, "https://www.twitter.com", "#AthleticCalculator\n@ScoreToolDev\nhttp://goo.gl/VEIxkO", "Paste on Twitter:\n"},
                {"" + R.id.shareToGoogle, "https://plus.google.com/", "#AthleticCalculator\nhttp://goo.gl/VEIxkO", "Paste on Google +:\n"}};
        for (String[] c : cases) {
            a.findViewById(Integer.parseInt(c[0])).performClick();
            // Without the app installed, the text plus tags is copied, the toast repeats it after
            // the lead-in, and an ACTION_VIEW intent opens the site.
            assertEquals(SHARED + c[2], clip());
            assertEquals(c[3] + SHARED + c[2], ShadowToast.getTextOfLatestToast());
            Intent browser = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals(c[1], browser.getDataString());
        }
    }

    @Test
    public void sharingWithTwitterInstalledOpensTheSendChooserAimedAtIt() {
        online(true);
        install("com.twitter.android");
        ResolveInfo twitter = new ResolveInfo();
        twitter.activityInfo = new ActivityInfo();
        twitter.activityInfo.packageName = "com.twitter.android";
        twitter.activityInfo.name = "com.twitter.composer.ComposerActivity";
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // Registering this ResolveInfo makes the package manager answer a plain-text ACTION_SEND
        // with the app's composer, so the screen finds an activity to aim at.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(send, twitter);

        WomenOutdoor a = heptathlon();
        a.findViewById(R.id.shareToTwitter).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        // The screen wraps its send intent in a chooser, so the real ACTION_SEND is read from
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, inner.getAction());
        assertEquals("com.twitter.android", inner.getPackage());
        // Dropping SHARED's final newline and adding "\n" before the tags gives the same text as
        // SHARED followed directly by the tags.
        assertEquals(SHARED.substring(0, SHARED.length() - 1) + "\n#AthleticCalculator\n@ScoreToolDev\nhttp://goo.gl/VEIxkO",
                inner.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sharingWithGooglePlusInstalledStartsItsShareIntentForAResult() {
        online(true);
        install("com.google.android.apps.plus");
        WomenOutdoor a = heptathlon();
        a.findViewById(R.id.shareToGoogle).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        // The share is started for a result with request code 0, carries only one tag after the
        // text, and copies nothing.
        assertEquals(0, started.requestCode);
        assertEquals(Intent.ACTION_SEND, started.intent.getAction());
        assertEquals("com.google.android.apps.plus", started.intent.getPackage());
        assertEquals(SHARED + "#AthleticCalculator", started.intent.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
        assertNull(clip());
    }

    // ---- Converter, state, theme ----

    @Test
    public void convertButtonOpensTheConverterInTheThemesLayoutAndConvertsBothWays() {
        for (int theme : new int[] {1, 2}) {
            // Preference "THEME" in the "theme" file selects the layout: 1 gives the light
            // converter dialog and 2 the dark one.
            RuntimeEnvironment.getApplication().getSharedPreferences("theme", 0).edit().putInt("THEME", theme).commit();
            WomenOutdoor a = start();
            // The sixth button opens the field list, the one list where the convert button is
            // visible.
            a.findViewById(R.id.b6).performClick();
            a.findViewById(R.id.convertBtn).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            int expected = theme == 1 ? R.layout.dialog_convert_light : R.layout.dialog_convert_dark;
            // A freshly inflated copy of the expected layout supplies the background colour that
            // the dialog's root view must match.
            View same = a.getLayoutInflater().inflate(expected, null);
            assertEquals(((ColorDrawable) same.getBackground()).getColor(),
                    ((ColorDrawable) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0).getBackground()).getColor());
            ((EditText) d.findViewById(R.id.convertMeter)).setText("2");
            d.findViewById(R.id.toFeet).performClick();
            // 2 m / 0.3048 = 6.5617 ft gives 6 whole feet; 0.5617 × 12 = 6.74 in.
            assertEquals("6", ((EditText) d.findViewById(R.id.convertFeet)).getText().toString());
            assertEquals("6.74", ((EditText) d.findViewById(R.id.convertInch)).getText().toString());
            ((EditText) d.findViewById(R.id.convertFeet)).setText("5");
            ((EditText) d.findViewById(R.id.convertInch)).setText("6");
            d.findViewById(R.id.toMeters).performClick();
            // 5 ft 6 in is 66 in × 0.0254 = 1.6764 m, shown as 1.676.
            assertEquals("1.676", ((EditText) d.findViewById(R.id.convertMeter)).getText().toString());
            Converter.takesALonePointAsEmpty(d, "5");
        }
    }

    @Test
    public void theShownCategorySurvivesARestart() {
        // Each case pairs a button with the flipper child expected after restoring: lists are
        // child 1 and the heptathlon page is child 2.
        int[][] cases = {{R.id.b3, 1}, {R.id.b7, 2}, {R.id.b6, 1}};
        for (int[] c : cases) {
            ActivityController<WomenOutdoor> first = Robolectric.buildActivity(WomenOutdoor.class).setup();
            first.get().findViewById(c[0]).performClick();
            Bundle saved = new Bundle();
            // The state is saved from the first activity and handed to a new one through
            // setup(saved), as after a restart.
            first.saveInstanceState(saved);
            WomenOutdoor b = Robolectric.buildActivity(WomenOutdoor.class).setup(saved).get();
            assertEquals(c[1], shown(b));
            assertEquals(View.VISIBLE, b.findViewById(R.id.categoryBTN).getVisibility());
            if (c[0] == R.id.b3) {
                // For the long-distance list, the restored list must show that category's events,
                // not just any list.
                assertEquals(Constants.WOMEN_OUT_LD_SC[0], new Row(b, 0).name.getText().toString());
            }
            if (c[0] != R.id.b3) {
                // The field list and the heptathlon page are the ones with the converter, so its
                // button must come back visible.
                assertEquals(View.VISIBLE, b.findViewById(R.id.convertBtn).getVisibility());
            }
        }
    }

    @Test
    public void theSavedThemeRecoloursTheScreen() {
        // This activity is built before THEME is written, so it uses the default colours, which
        // the test expects to be the dark ones.
        WomenOutdoor dark = start();
        RuntimeEnvironment.getApplication().getSharedPreferences("theme", 0).edit().putInt("THEME", 1).commit();
        WomenOutdoor light = start();
        int lightText = light.getResources().getColor(R.color.light_text);
        int darkText = light.getResources().getColor(R.color.dark_text);
        assertEquals(lightText, ((TextView) light.findViewById(R.id.textWhat)).getCurrentTextColor());
        assertEquals(darkText, ((TextView) dark.findViewById(R.id.textWhat)).getCurrentTextColor());
        // Besides the text colour, the light theme also sets the top bar's background colour.
        assertEquals(light.getResources().getColor(R.color.light_pozadina_top_bara),
                ((ColorDrawable) light.findViewById(R.id.topBar).getBackground()).getColor());
    }
}
