/*
 * Round-trips one string through CopyToClipboard on the application context.
 */
package com.fenvario.athleticcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CopyToClipboardTest {

    @Test
    public void copiesATextAndReadsItBack() {
        Context context = RuntimeEnvironment.getApplication();
        CopyToClipboard clipboard = new CopyToClipboard();
        // Before anything is copied the read gives an empty string, not null. copyToClipboard then
        // reports success by returning true.
        assertEquals("", clipboard.readFromClipboard(context));
        assertTrue(clipboard.copyToClipboard(context, "Total: 8000"));
        assertEquals("Total: 8000", clipboard.readFromClipboard(context));
    }
}
