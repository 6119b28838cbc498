// Stand-in for the StartApp SDK's ad: an ad service that is not rebuilt here. It shows nothing;
// an ad that was asked to load reports ready until it is shown.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;

public class StartAppAd {
    private boolean ready;

    public StartAppAd(Context context) {
    }

    public static void showSlider(Activity activity) {
    }

    public void loadAd() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
