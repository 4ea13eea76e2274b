/*
 * Starts MainActivity under Robolectric and checks several things: the start screen, the four
 * event buttons and their transitions, the theme dialog with its saved preference and restart, the
 * like button's choice between app and browser, and the exits by fling and back with their
 * animations. Helpers read colours from resources and from the root layout. Another helper builds
 * timed touch sequences and delivers them either to a given view or to the activity itself.
 */
package com.fenvario.athleticcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        // setup() runs create, start and resume, so the views exist and are laid out before any
        // check.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static int color(int id) {
        return RuntimeEnvironment.getApplication().getResources().getColor(id);
    }

    private static int background(Activity a) {
        // Assumes the root layout's background is a plain ColorDrawable; any other drawable makes
        // this cast fail.
        return ((ColorDrawable) a.findViewById(R.id.mainRelative).getBackground()).getColor();
    }

    /** Sends a down, two moves and an up from (x, y) by (dx, dy) within 60 ms. */
    private static void swipe(View target, MainActivity activity, float x, float y, float dx, float dy) {
        // All four events share the down time t and are stamped 20 ms apart, 60 ms in all, quick
        // enough to count as a fling.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 3; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 3 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Positions move in equal thirds. With y = 300 and dy = -200 the y values are 300,
            // 233.3, 166.7 and 100.
            MotionEvent e = MotionEvent.obtain(t, t + 20 * i, action, x + dx * i / 3, y + dy * i / 3, 0);
            // With a null target the events go to the activity's own onTouchEvent instead of a
            // view's dispatch.
            if (target != null) {
                target.dispatchTouchEvent(e);
            } else {
                activity.onTouchEvent(e);
            }
        }
    }

    @Test
    public void startsWithItsTextsButtonsAndBannerInTheDarkTheme() {
        MainActivity a = start();
        assertEquals("Athletic Calculator", ((TextView) a.findViewById(R.id.welcome2)).getText().toString());
        assertEquals("Outdoor", ((Button) a.findViewById(R.id.menOutBtn)).getText().toString());
        assertTrue(((LinearLayout) a.findViewById(R.id.adLayout)).getChildAt(0) instanceof AdView);
        // With no theme saved yet, the screen starts in the dark colours.
        assertEquals(color(R.color.dark_pozadina), background(a));
        assertEquals(color(R.color.dark_text), ((TextView) a.findViewById(R.id.male)).getCurrentTextColor());
    }

    @Test
    public void eachButtonOpensItsEventScreenWithTheTransition() {
        MainActivity a = start();
        ShadowActivity shadow = shadowOf(a);
        int[] buttons = {R.id.menOutBtn, R.id.womenOutBtn, R.id.menInBtn, R.id.womenInBtn};
        Class<?>[] screens = {MenOutdoor.class, WomenOutdoor.class, MenIndoor.class, WomenIndoor.class};
        for (int i = 0; i < buttons.length; i++) {
            a.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the start its own click caused.
            assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
            // Checked after each click, so every button is shown to set both the enter and the
            // exit animation.
            assertEquals(R.anim.in_animation, shadow.getPendingTransitionEnterAnimationResourceId());
            assertEquals(R.anim.exit_animation, shadow.getPendingTransitionExitAnimationResourceId());
        }
    }

    @Test
    public void themeDialogSavesTheChoiceAndRestartsInThatTheme() {
        MainActivity a = start();
        a.findViewById(R.id.themes).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.themeLight).performClick();
        // Choosing a theme closes the dialog, finishes the activity, stores 1 under THEME in the
        // "theme" preferences and starts a fresh MainActivity.
        assertFalse(dialog.isShowing());
        assertTrue(a.isFinishing());
        assertEquals(1, a.getSharedPreferences("theme", 0).getInt("THEME", 0));
        Intent restart = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

        // The restart intent builds a new activity, which reads the stored 1 and paints the light
        // colours.
        MainActivity light = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals(color(R.color.light_pozadina), background(light));
        assertEquals(color(R.color.light_text), ((TextView) light.findViewById(R.id.male)).getCurrentTextColor());

        light.findViewById(R.id.themes).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.themeDark).performClick();
        // The dark choice is stored as 2, so neither choice matches the default 0 that getInt
        // falls back on.
        assertEquals(2, light.getSharedPreferences("theme", 0).getInt("THEME", 0));
    }

    @Test
    public void themeDialogClosesByItsButtonAndByAnUpwardSwipe() {
        MainActivity a = start();
        a.findViewById(R.id.themes).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialogExit).performClick();
        assertFalse(dialog.isShowing());

        a.findViewById(R.id.themes).performClick();
        dialog = ShadowDialog.getLatestDialog();
        View content = dialog.findViewById(R.id.LinearLayout1);
        // A 200 px drag downward leaves the dialog open; only the upward drag that follows closes
        // it.
        swipe(content, a, 100, 300, 0, 200);
        assertTrue("a downward swipe keeps the dialog", dialog.isShowing());
        swipe(content, a, 100, 300, 0, -200);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void likeUsOpensTheFacebookPageInTheAppOrTheBrowser() {
        MainActivity a = start();
        a.findViewById(R.id.likeUS).performClick();
        assertEquals("Loading Facebook...", ShadowToast.getTextOfLatestToast());
        // Without the Facebook app the click opens an https address. Once Device.install has
        // registered the package, it uses the app's fb scheme instead.
        assertEquals("https", shadowOf(a).getNextStartedActivity().getData().getScheme());

        Device.install("com.facebook.katana");
        a.findViewById(R.id.likeUS).performClick();
        assertEquals("fb", shadowOf(a).getNextStartedActivity().getData().getScheme());
    }

    @Test
    public void flingsAndBackCloseTheScreenWithTheirAnimations() {
        MainActivity down = start();
        // Downward and upward flings each finish the screen with their own exit animation. A
        // sideways fling does not finish it, and back uses a third animation.
        swipe(null, down, 100, 100, 0, 300);
        assertTrue(down.isFinishing());
        assertEquals(R.anim.quit_anim, shadowOf(down).getPendingTransitionExitAnimationResourceId());

        MainActivity up = start();
        swipe(null, up, 100, 500, 0, -300);
        assertTrue(up.isFinishing());
        assertEquals(R.anim.quit_anim_up, shadowOf(up).getPendingTransitionExitAnimationResourceId());

        MainActivity sideways = start();
        swipe(null, sideways, 100, 300, 300, 0);
        assertFalse(sideways.isFinishing());

        MainActivity back = start();
        back.onBackPressed();
        assertTrue(back.isFinishing());
        assertEquals(R.anim.quit_anim_back, shadowOf(back).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void imageShowsTheShapeDrawable() throws InterruptedException {
        MainActivity a = start();
        ImageView image = (ImageView) a.findViewById(R.id.imageView1);
        // The drawable may be set only after queued main-looper work. The loop idles the looper
        // and waits up to 100 rounds of 20 ms, about 2 s, before the check.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // getCreatedFromResId tells which resource the drawable was inflated from.
        assertEquals(R.drawable.shape, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
