/* Stand-in for the ad SDK, which is not rebuilt here: it logs each call (tag "M") and shows no ad. */
package com.eumz.wivfa.vkyi;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class M {
    public static void c(Context context, Cfg cfg) {
        Log.i("M", "c " + cfg.mChannelID);
    }

    public static void ism(Activity activity, String appId, String token) {
        Log.i("M", "ism " + appId + " " + token);
    }
}
