/*
 * Stand-in for China Mobile's billing SDK, which is not rebuilt here: it logs each call (tag
 * "GameInterface") and answers doBilling unpaid unless a test sets another answer.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.util.Log;

public class GameInterface {
    /** doBilling's answer: 2 (billing failed) unless a test sets 1 (billed). */
    public static int resultCode = 2;
    /** Handed back beside resultCode: "10" is the SMS timing out. */
    public static Object resultObject = "";

    public interface IPayCallback {
        void onResult(int resultCode, String billingIndex, Object obj);
    }

    public interface GameExitCallback {
        void onConfirmExit();

        void onCancelExit();
    }

    public static void initializeApp(Activity activity) {
        Log.i("GameInterface", "initializeApp");
    }

    public static void doBilling(Activity activity, boolean isUseSms, boolean isRepeated,
                                 String billingIndex, String cpParam, IPayCallback callback) {
        Log.i("GameInterface", "doBilling " + billingIndex + " " + cpParam);
        callback.onResult(resultCode, billingIndex, resultObject);
    }

    /** The exit prompt, answered as a user who confirms. */
    public static void exit(Activity activity, GameExitCallback callback) {
        Log.i("GameInterface", "exit");
        callback.onConfirmExit();
    }
}
