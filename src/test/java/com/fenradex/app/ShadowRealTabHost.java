package com.fenradex.app;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets Android's own TabHost run under Robolectric (its built-in TabHost shadow keeps the tab indicators out
 * of the TabWidget), so the main screen's FragmentTabHost lays out and switches tabs as on a device.
 */
@Implements(TabHost.class)
public class ShadowRealTabHost extends ShadowViewGroup {

    /** Likewise for the tab specs, whose built-in shadow replaces their indicator and content. */
    @Implements(TabHost.TabSpec.class)
    public static class ShadowRealTabSpec {
    }
}
