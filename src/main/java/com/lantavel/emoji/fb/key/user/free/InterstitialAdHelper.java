/*
 * Holds one AdMob interstitial in a static field shared by every caller. preloadAd creates and
 * loads it, isAdLoaded reports whether it is ready, and showAd displays it once and then drops it.
 * Callers must therefore preload again after showing, as EmojiSmileySelectKeyboardSE does.
 */
package com.lantavel.emoji.fb.key.user.free;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdHelper {
    /**
     * Null before the first preloadAd and after each showAd. Each preloadAd replaces any earlier
     * ad.
     */
    private static InterstitialAd interstitialAd;

    public static void preloadAd(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getResources().getString(R.string.admob_interestial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

    }

    public static boolean isAdLoaded() {
        // Returns false, rather than throwing, when no ad is held.
        return interstitialAd != null ? interstitialAd.isLoaded() : false;

    }

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    // Shows the preloaded ad once; a new one must be preloaded afterwards
    public static void showAd() {
        if (interstitialAd != null) {
            interstitialAd.show();
            interstitialAd = null;
        }
    }
}
