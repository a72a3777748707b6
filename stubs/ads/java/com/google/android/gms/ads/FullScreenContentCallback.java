// Stand-in for the Google Mobile Ads SDK that never fills: only the members this app calls.
package com.google.android.gms.ads;

/** The hooks do nothing unless overridden. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
