// Stand-in for the AppLovin SDK's interstitial: an ad service that is not rebuilt here. The app
// never asks it to load, so it never reports an ad ready, and it shows nothing.
package com.applovin.adview;

import android.content.Context;

public class AppLovinInterstitialAd {

    public static boolean isAdReadyToDisplay(Context context) {
        return false;
    }

    public static void show(Context context) {
    }
}
