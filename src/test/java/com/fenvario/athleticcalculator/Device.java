/*
 * Static helpers over Robolectric shadows that the activity tests share. They set connectivity,
 * register a fake installed package and read what the clipboard holds. Each works on the
 * application's system services, so what one call sets stays in force for the rest of that test.
 */
package com.fenvario.athleticcalculator;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.robolectric.Shadows.shadowOf;

/** The device state that the activity tests set and read: network, installed apps, clipboard. */
final class Device {
    private Device() {
    }

    /** Connects or disconnects both the mobile network and wifi. */
    static void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // State and detailed state are chosen together so that coarse and detailed connectivity
        // checks agree.
        NetworkInfo.State s = on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        NetworkInfo.DetailedState d = on ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            // Replaces the info for each network type. The arguments are the detailed state, the
            // type, subtype 0, available, and the coarse state.
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(d, type, 0, true, s));
        }
    }

    static void install(String pkg) {
        // A minimal PackageInfo carrying only the name, with a nested ApplicationInfo of the same
        // name, so package-manager lookups by that name find it.
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The clipboard's text, or null when nothing has been copied. */
    static String clip() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the first item is read. A clip whose first item has no text would throw here rather
        // than return null.
        return cm.hasPrimaryClip() ? cm.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }
}
