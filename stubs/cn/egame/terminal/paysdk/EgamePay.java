/*
 * Stand-in for China Telecom's billing SDK, which is not rebuilt here: it logs each call (tag
 * "EgamePay") and answers pay unpaid unless a test sets another answer.
 */
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

public class EgamePay {
    public static final int PAID = 0, CANCELLED = 1, NOT_PAID = 2;
    /** pay's answer: NOT_PAID unless a test sets PAID or CANCELLED. */
    public static int answer = NOT_PAID;

    public static void init(Activity activity) {
        Log.i("EgamePay", "init");
    }

    public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
        Log.i("EgamePay", "pay " + params.get("toolsAlias"));
        if (answer == PAID) {
            listener.paySuccess(params);
        } else if (answer == CANCELLED) {
            listener.payCancel(params);
        } else {
            listener.payFailed(params, answer);
        }
    }

    /** The exit prompt, answered as a user who confirms. */
    public static void exit(Activity activity, EgameExitListener listener) {
        Log.i("EgamePay", "exit");
        listener.exit();
    }

    public static void moreGame(Activity activity) {
        Log.i("EgamePay", "moreGame");
    }
}
