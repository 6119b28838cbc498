// Stand-in for the MobileCore ad SDK: an ad service that is not rebuilt here. It shows nothing.
package com.ironsource.mobilcore;

import android.app.Activity;

public class MobileCore {

    public enum LOG_TYPE { PRODUCTION }

    public enum AD_UNITS { ALL_UNITS }

    public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS... units) {
    }

    public static void showInterstitial(Activity activity, Object callback) {
    }
}
