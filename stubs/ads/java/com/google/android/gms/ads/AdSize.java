// Stand-in for the Google Mobile Ads SDK that never fills: only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The banner keeps the 320x50 ratio for the given width (dp), held between 50 dp and the
     * smaller of 90 dp and 15% of the screen height in the current orientation.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeight = Math.round(metrics.heightPixels / metrics.density);
        int maxHeight = Math.min(90, Math.round(screenHeight * 0.15f));
        return new AdSize(width, Math.max(50, Math.min(maxHeight, Math.round(width * 50f / 320f))));
    }
}
