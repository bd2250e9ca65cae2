/*
 * Entry activity of the game: loading the class loads the native "game" library, onCreate hands
 * the activity to ThreeNetSDKHelper, and pause and resume are forwarded to ThirdSdkHelper.
 */
package fi.obvilio.zombiecatchers;

import android.app.Activity;
import android.os.Bundle;

import fi.obvilio.zombiecatchers.basegameutils.ThirdSdkHelper;
import fi.obvilio.zombiecatchers.basegameutils.ThreeNetSDKHelper;

public class ZCActivity extends Activity {
    static {
        // Runs once, when the class is first loaded, so the library is present before any native
        // method runs.
        System.loadLibrary("game");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThreeNetSDKHelper.getInstance().initSDK(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ThirdSdkHelper.getInstance().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ThirdSdkHelper.getInstance().onResume();
    }
}
