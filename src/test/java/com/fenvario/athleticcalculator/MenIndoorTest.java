/*
 * Drives MenIndoor through the pages of its flip: the category menu (0), lists of single-event
 * rows that turn a result into points and back (1), and the heptathlon page (2). That page scores
 * each event and updates the day sums and total as text changes. Further tests cover copying
 * figures, sharing through apps or websites, the converter dialog, restart and theme. Worked
 * numbers trace a·(b − t)² for timed events and a·(m + b)² − c for distances, with points
 * truncated to whole numbers. Fields are read straight from the activity.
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
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenIndoorTest {

    private static MenIndoor start() {
        // Each test builds a new activity, and it opens on page 0, the category menu.
        return Robolectric.buildActivity(MenIndoor.class).setup().get();
    }

    private static View row(MenIndoor a, int position) {
        // Passing null as convertView makes the adapter inflate and bind a new row on every call.
        // Any text a rebuilt row shows therefore comes from what the adapter stored, not from a
        // reused view.
        return a.outList.getAdapter().getView(position, null, a.outList);
    }

    // A row is pozadinaRow: child 1 holds hour, min, sec; child 2 holds the points field.
    // Bound rows carry their position as id, so the fields are reached by place, not by id.
    private static EditText field(View row, int line, int index) {
        // line picks a child of the row and index a field within it, so a row laid out differently
        // breaks these casts.
        return (EditText) ((ViewGroup) ((ViewGroup) row).getChildAt(line)).getChildAt(index);
    }

    private static EditText min(View row) { return field(row, 1, 1); }
    private static EditText sec(View row) { return field(row, 1, 2); }
    private static EditText points(View row) { return field(row, 2, 0); }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    /** 60m 6.80, LJ 7.25, SP 14.50, HJ 2.05 | 60mH 7.90, PV 5.10, 1000m 2:40. */
    private static MenIndoor heptathlon() {
        MenIndoor a = start();
        // b5 opens page 2. Each setText after it rescores at once, so no button needs pressing.
        a.b5.performClick();
        a.mic60Score.setText("6.80");
        a.micLongJumpScore.setText("7.25");
        a.micShotPutScore.setText("14.50");
        a.micHighJumpScore.setText("2.05");
        a.mic60HScore.setText("7.90");
        a.micPoleVaultScore.setText("5.10");
        a.mic1000ScoreMin.setText("2");
        a.mic1000ScoreSec.setText("40");
        // These results give the 3438, 2821 and 6259 checked below and reused in the share text.
        return a;
    }

    // ---- categories and navigation ----

    @Test
    public void categoriesShowTheirEventsAndNavigationReturnsOrCloses() {
        MenIndoor a = start();
        // The menu page shows first, and the button back to it is invisible, so it still takes its
        // place in the layout.
        assertEquals(0, a.flip.getDisplayedChild());
        assertEquals(View.INVISIBLE, a.categoryBTN.getVisibility());

        // Each entry holds a category button, how many rows its list has, and the first row's
        // label. Of these only b4 shows the converter button.
        Object[][] cats = {{a.b1, 6, "50m"}, {a.b2, 6, "200m"}, {a.b3, 9, "600m"}, {a.b4, 6, "High Jump"}};
        for (Object[] c : cats) {
            ((View) c[0]).performClick();
            assertEquals(1, a.flip.getDisplayedChild());
            assertEquals(View.VISIBLE, a.outList.getVisibility());
            assertEquals(c[1], a.outList.getAdapter().getCount());
            assertEquals(c[2], text((TextView) ((ViewGroup) row(a, 0)).getChildAt(0)));
            assertEquals(c[0] == a.b4 ? View.VISIBLE : View.GONE, a.convertBtn.getVisibility());
            // Going back to the menu hides the converter again, so each category starts from that
            // same state.
            a.categoryBTN.performClick();
            assertEquals(0, a.flip.getDisplayedChild());
            assertEquals(View.GONE, a.convertBtn.getVisibility());
        }
        assertEquals("Sprints & Hurdles", text(a.b1));

        a.b2.performClick();
        // Back first leaves a category for the menu; only back pressed on the menu finishes the
        // screen.
        a.onBackPressed();
        assertEquals(0, a.flip.getDisplayedChild());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());

        MenIndoor b = start();
        // backBTN finishes the screen straight from the menu page.
        b.backBTN.performClick();
        assertTrue(b.isFinishing());
    }

    @Test
    public void leftToRightFlingClosesTheScreenButRightToLeftDoesNot() {
        MenIndoor a = start();
        // A right-to-left fling leaves the screen open; the left-to-right one finishes it.
        fling(a, 400, 100);
        assertFalse(a.isFinishing());
        fling(a, 100, 400);
        assertTrue(a.isFinishing());
    }

    private static void fling(MenIndoor a, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        // The move is split into three equal steps 20 ms apart at a fixed y of 300, so 300 px in
        // 60 ms.
        float step = (toX - fromX) / 3;
        a.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        for (int i = 1; i <= 3; i++) {
            int action = i == 3 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            a.onTouchEvent(MotionEvent.obtain(t, t + 20 * i, action, fromX + step * i, 300, 0));
        }
    }

    // ---- list rows ----

    @Test
    public void secondsRowConvertsBothWaysAndClearsEachSide() {
        MenIndoor a = start();
        a.b1.performClick();
        View r = row(a, 2); // 60m: 59.76 * (11.0 - t)^2
        sec(r).setText("6.50");
        r.findViewById(R.id.to_points).performClick();
        // Points are truncated, not rounded: 1210.14 becomes 1210.
        assertEquals("1210", text(points(r))); // 59.76 * 4.5^2 = 1210.14

        points(r).setText("1210");
        r.findViewById(R.id.to_score).performClick();
        // The reverse gives 11.0 - sqrt(1210 / 59.76) = 11.0 - 4.4997 = 6.5003, shown as 6.5.
        assertEquals("6.5", text(sec(r)));

        // Each delete button clears only its own side: the score goes and the points stay.
        r.findViewById(R.id.score_delete).performClick();
        assertEquals("", text(sec(r)));
        assertEquals("1210", text(points(r)));
        r.findViewById(R.id.points_delete).performClick();
        assertEquals("", text(points(r)));
        // The cleared texts are kept for the row, so a rebuilt row stays empty.
        View again = row(a, 2);
        assertEquals("", text(sec(again)));
        assertEquals("", text(points(again)));
    }

    @Test
    public void minSecRowConvertsBothWaysAndSplitsTheResult() {
        MenIndoor a = start();
        a.b3.performClick();
        View r = row(a, 1); // 800m: 0.1974 * (184 - t)^2
        min(r).setText("1");
        sec(r).setText("50");
        // 1 min 50 s is taken as 110 s before scoring.
        r.findViewById(R.id.to_points).performClick();
        assertEquals("1080", text(points(r))); // 0.1974 * 74^2 = 1080.96

        points(r).setText("1080");
        r.findViewById(R.id.to_score).performClick();
        // 184 - sqrt(1080 / 0.1974) = 110.033 s -> 1 min 50.033 s
        assertEquals("1", text(min(r)));
        assertEquals("50.033", text(sec(r)));

        // The score delete clears the minute and second fields together.
        r.findViewById(R.id.score_delete).performClick();
        assertEquals("", text(min(r)));
        assertEquals("", text(sec(r)));
    }

    @Test
    public void longSprintRowAddsMinutesToSeconds() {
        MenIndoor a = start();
        a.b2.performClick();
        View r = row(a, 3); // 500m: 0.565 * (106 - t)^2
        min(r).setText("1");
        // 1 min and 2 s add up to the 62 s the formula uses.
        sec(r).setText("2");
        r.findViewById(R.id.to_points).performClick();
        assertEquals("1093", text(points(r))); // 62 s: 0.565 * 44^2 = 1093.84
    }

    @Test
    public void metresRowConvertsBothWaysAndHeptathlonRowTakesPoints() {
        MenIndoor a = start();
        a.b4.performClick();
        View r = row(a, 2); // long jump: 1.82116 * (m + 50)^2 - 5000
        // In distance rows the metres go in the sec field.
        sec(r).setText("7.50");
        r.findViewById(R.id.to_points).performClick();
        assertEquals("1021", text(points(r))); // 1.82116 * 57.5^2 - 5000 = 1021.21

        points(r).setText("1021");
        r.findViewById(R.id.to_score).performClick();
        // The reverse gives sqrt((1021 + 5000) / 1.82116) - 50 = 57.49904 - 50 = 7.49904, shown as
        // 7.499.
        assertEquals("7.499", text(sec(r)));

        View h = row(a, 5);
        // Row 5 works on heptathlon points. Its sec field carries that hint, and to_score fills it
        // from the points field as a whole number.
        assertEquals("Hept. points", sec(h).getHint().toString());
        points(h).setText("1000");
        h.findViewById(R.id.to_score).performClick();
        // -51245.8 + sqrt(6000 / 0.00000187689) = 5294.25 -> whole number
        assertEquals("5294", text(sec(h)));
    }

    // ---- combined event ----

    @Test
    public void heptathlonScoresEachEventAndSumsAsYouTypeThenClearAllEmpties() {
        MenIndoor a = heptathlon();
        // The heptathlon page also shows the converter button, as b4's list does.
        assertEquals(2, a.flip.getDisplayedChild());
        assertEquals(View.VISIBLE, a.convertBtn.getVisibility());
        // Points from the combined-event coefficients in resiHeptathlon, truncated.
        assertEquals("955", text(a.mic60Points));
        assertEquals("874", text(a.micLongJumpPoints));
        assertEquals("759", text(a.micShotPutPoints));
        assertEquals("850", text(a.micHighJumpPoints));
        assertEquals("1007", text(a.mic60HPoints));
        assertEquals("941", text(a.micPoleVaultPoints));
        assertEquals("873", text(a.mic1000Points));
        // Day 1 sums the first four events: 955 + 874 + 759 + 850 = 3438. Day 2 sums the last
        // three: 1007 + 941 + 873 = 2821. The total is 3438 + 2821 = 6259.
        assertEquals("1st day: 3438", text(a.micDay1));
        assertEquals("2nd day: 2821", text(a.micDay2));
        assertEquals("Total: 6259", text(a.micTotal));

        // clearAll empties every input, and every points figure and sum then drops to 0.
        a.clearAll.performClick();
        for (EditText e : new EditText[]{a.mic60Score, a.micLongJumpScore, a.micShotPutScore,
                a.micHighJumpScore, a.mic60HScore, a.micPoleVaultScore, a.mic1000ScoreMin, a.mic1000ScoreSec}) {
            assertEquals("", text(e));
        }
        assertEquals("0", text(a.mic1000Points));
        assertEquals("1st day: 0", text(a.micDay1));
        assertEquals("2nd day: 0", text(a.micDay2));
        assertEquals("Total: 0", text(a.micTotal));
    }

    @Test
    public void nonZeroFiguresAreCopiedWithAToastAndZeroTotalsAreNot() {
        MenIndoor a = start();
        a.b5.performClick();
        // With every figure at zero, clicking a day or the total copies nothing and shows no
        // toast.
        a.micDay1.performClick();
        a.micTotal.performClick();
        assertNull(clip());
        assertNull(ShadowToast.getTextOfLatestToast());

        a.mic60Score.setText("6.80");
        a.micTotal.performClick();
        // Once a figure is non-zero, clicking copies that view's own text and repeats it in a
        // toast with " copied." added.
        assertEquals("Total: 955", clip());
        assertEquals("Total: 955 copied.", ShadowToast.getTextOfLatestToast());
        a.micDay1.performClick();
        assertEquals("1st day: 955", clip());
        a.mic60Points.performClick();
        // An event's points are copied as the event name, a dash and the points, not the bare
        // number.
        assertEquals("60m - 955", clip());
    }

    // ---- sharing ----

    @Test
    public void sharingOfflineOnlyToasts() {
        MenIndoor a = heptathlon();
        // Offline, each share button only shows a toast: nothing starts and the clipboard stays
        // empty.
        online(false);
        for (View b : new View[]{a.shareToFb, a.shareToTwitter, a.shareToGoogle}) {
            b.performClick();
            assertEquals("No internet connection.", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(a).getNextStartedActivity());
        }
        assertNull(clip());
    }

    @Test
    public void sharingWithoutTheAppsCopiesTheTextAndOpensTheSite() {
        MenIndoor a = heptathlon();
        online(true);
        // Built from the day sums and total that heptathlon() produces.
        String body = "Men's heptathlon:\n1st day: 3438 points.\n2nd day: 2821 points.\nTotal: 6259 points.\n#AthleticCalculator";
        // Each case holds the button, the site opened when the app is missing, the toast prefix
        // and the full copied text. Each service adds its own ending to the common body.
        Object[][] cases = {
                {a.shareToFb, "https://www.facebook.com", "Paste on Facebook:\n", body + "http://goo.gl/VEIxkO"},
                {a.shareToTwitter, "https://www.twitter.com", "Paste on Twitter:\n", body + "\n@ExampleAccount\nhttp://goo.gl/VEIxkO"},
                {a.shareToGoogle, "https://plus.google.com/", "Paste on Google +:\n", body + "\nhttp://goo.gl/VEIxkO"}};
        for (Object[] c : cases) {
            ((View) c[0]).performClick();
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, i.getAction());
            assertEquals(c[1], i.getDataString());
            assertEquals(c[3], clip());
            // The toast shows the prefix followed by exactly the text put on the clipboard.
            assertEquals(c[2] + (String) c[3], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void sharingWithTwitterOrGooglePlusInstalledSendsToThatApp() {
        MenIndoor a = heptathlon();
        online(true);
        // Besides installing the package, a ResolveInfo is registered so that a plain-text
        // ACTION_SEND resolves to the app's composer.
        install("com.twitter.android");
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = "com.twitter.android";
        ri.activityInfo.name = "com.twitter.composer.ComposerActivity";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(send, ri);

        a.shareToTwitter.performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        // The share goes out inside a chooser whose inner intent is bound to the app's package.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent tweet = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.twitter.android", tweet.getPackage());
        assertTrue(tweet.getStringExtra(Intent.EXTRA_TEXT).contains("Total: 6259 points.\n#AthleticCalculator"));

        install("com.google.android.apps.plus");
        a.shareToGoogle.performClick();
        // Google+ is started for a result with request code 0 rather than through a chooser.
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(0, r.requestCode);
        assertEquals("com.google.android.apps.plus", r.intent.getPackage());
        assertTrue(r.intent.getStringExtra(Intent.EXTRA_TEXT).contains("Total: 6259 points."));
        // When an app takes the share, nothing is put on the clipboard.
        assertNull(clip());
    }

    // ---- converter, restart, theme ----

    @Test
    public void convertButtonOpensTheThemedConverterThatConvertsBothWays() {
        // tema 1 is light and 2 is dark. The preference is written before start() so the new
        // screen picks it up.
        for (int tema : new int[]{1, 2}) {
            RuntimeEnvironment.getApplication().getSharedPreferences("theme", 0).edit().putInt("THEME", tema).commit();
            MenIndoor a = start();
            a.b4.performClick();
            a.convertBtn.performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            // The dialog's own root view is the first child of the window's content frame.
            View root = ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
            // Light puts F5F5F5 behind the converter and dark puts 2C2C2C, both fully opaque.
            assertEquals(tema == 1 ? 0xFFF5F5F5 : 0xFF2C2C2C, ((ColorDrawable) root.getBackground()).getColor());

            ((EditText) d.findViewById(R.id.convertMeter)).setText("2");
            d.findViewById(R.id.toFeet).performClick();
            assertEquals("6", text((EditText) d.findViewById(R.id.convertFeet)));
            // 2 / 0.3048 = 6.5617 ft, so 6 whole feet and 0.5617 * 12 = 6.74 inches.
            assertEquals("6.74", text((EditText) d.findViewById(R.id.convertInch)));
            d.findViewById(R.id.toMeters).performClick();
            // Back again: 6 ft 6.74 in = 78.74 in, and 78.74 * 0.0254 = 1.999996 m, shown as 2.0.
            assertEquals("2.0", text((EditText) d.findViewById(R.id.convertMeter)));
            // The feet expected after the lone point in metres are the 6 already in the field.
            Converter.takesALonePointAsEmpty(d, "6");
            d.findViewById(R.id.dialogExit).performClick();
            assertFalse(d.isShowing());
        }
    }

    @Test
    public void shownCategorySurvivesARestart() {
        // The controller runs a save-and-restore cycle on a new instance at each recreate, so
        // c.get() has to be read again every time.
        ActivityController<MenIndoor> c = Robolectric.buildActivity(MenIndoor.class).setup();
        c.get().b3.performClick();
        // After the restart the list page comes back with its ListAdapterLongMiddle adapter.
        c.recreate();
        MenIndoor a = c.get();
        assertEquals(1, a.flip.getDisplayedChild());
        assertTrue(a.outList.getAdapter() instanceof MenIndoor.ListAdapterLongMiddle);
        assertEquals(View.VISIBLE, a.categoryBTN.getVisibility());

        a.categoryBTN.performClick();
        a.b5.performClick();
        c.recreate();
        a = c.get();
        assertEquals(2, a.flip.getDisplayedChild());
        a.mic60Score.setText("6.80");
        // The restored heptathlon page still rescores as its text changes.
        assertEquals("Total: 955", text(a.micTotal));

        a.categoryBTN.performClick();
        c.recreate();
        // A restart on the menu keeps the menu, with the button back to it still invisible.
        assertEquals(0, c.get().flip.getDisplayedChild());
        assertEquals(View.INVISIBLE, c.get().categoryBTN.getVisibility());
    }

    @Test
    public void savedThemeRecoloursTheScreen() {
        for (int tema : new int[]{1, 2}) {
            RuntimeEnvironment.getApplication().getSharedPreferences("theme", 0).edit().putInt("THEME", tema).commit();
            MenIndoor a = start();
            // Expected colours are read from resources, so the check follows the colour
            // definitions rather than fixed values.
            int top = a.getResources().getColor(tema == 1 ? R.color.light_pozadina_top_bara : R.color.dark_pozadina_top_bara);
            int text = a.getResources().getColor(tema == 1 ? R.color.light_text : R.color.dark_text);
            assertEquals(top, ((ColorDrawable) a.topBar.getBackground()).getColor());
            assertEquals(text, a.mic60.getCurrentTextColor());
            assertEquals(text, a.b1.getCurrentTextColor());
        }
    }

    // ---- rules the jobs rest on ----

    @Test
    public void resultsPastTheTableLimitAreCapped() {
        MenIndoor a = start();
        a.b1.performClick();
        View r = row(a, 2); // 60m, b = 11.0, most points 59.76 * 10^2 = 5976
        sec(r).setText("12");
        r.findViewById(R.id.to_points).performClick();
        // 12 s is slower than b = 11.0, so (b - t) would be negative, and the points are written
        // as 0.
        assertEquals("0", text(points(r)));
        points(r).setText("9999");
        r.findViewById(R.id.to_score).performClick();
        // 9999 points come back as 11.0 - sqrt(5976 / 59.76) = 11.0 - 10 = 1.0, as if capped at
        // the 5976 maximum.
        assertEquals("1.0", text(sec(r)));

        a.b5.performClick();
        a.mic60Score.setText("12"); // slower than b = 11.5 in the combined table
        assertEquals("0", text(a.mic60Points));
    }

    @Test
    public void emptyOrUnparsableInputCountsAsZero() {
        MenIndoor a = start();
        a.b3.performClick();
        View r = row(a, 0);
        // With every field empty, to_points writes 0 into minutes, seconds and points.
        r.findViewById(R.id.to_points).performClick();
        assertEquals("0", text(min(r)));
        assertEquals("0", text(sec(r)));
        assertEquals("0", text(points(r)));
        for (View b : new View[]{a.b3, a.b2, a.b1}) { // a lone point in seconds counts as empty
            b.performClick();
            View p = row(a, 4);
            sec(p).setText("5."); // deleting the 5 leaves "."; the sprint rows' filter refuses only typing it
            // Deleting the 5 leaves a lone "." in the field.
            sec(p).getText().delete(0, 1);
            p.findViewById(R.id.to_points).performClick();
            assertEquals("0", text(sec(p)));
            assertEquals("0", text(points(p)));
        }

        a.b4.performClick();
        View f = row(a, 0);
        // Text that is not a number is replaced by 0 on both sides of a distance row. Points that
        // will not parse turn to 0 in the same way.
        sec(f).setText("abc");
        f.findViewById(R.id.to_points).performClick();
        assertEquals("0", text(sec(f)));
        assertEquals("0", text(points(f)));
        points(f).setText("x");
        f.findViewById(R.id.to_score).performClick();
        assertEquals("0", text(points(f)));

        a.b5.performClick();
        a.mic60Score.setText("."); // a lone point scores nothing
        assertEquals("0", text(a.mic60Points));
        a.mic1000ScoreSec.setText(".");
        // With the minutes empty, a lone point in seconds also scores 0.
        assertEquals("0", text(a.mic1000Points));
        a.mic1000ScoreMin.setText("2"); // seconds "." as if empty: whole minutes only
        assertEquals("1369", text(a.mic1000Points)); // 0.08713 * 185.5^1.85
        // Emptying the minutes drops the 1000 m to 0, and day 2 with it, since no other day-2
        // event has a result.
        a.mic1000ScoreMin.setText("");
        assertEquals("0", text(a.mic1000Points));
        assertEquals("2nd day: 0", text(a.micDay2));
    }
}
