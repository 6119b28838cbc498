// Stand-in for the StartApp SDK: an ad service that is not rebuilt here. It does nothing.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

    public static void init(Context context, String devId, String appId, boolean returnAds) {
    }
}
