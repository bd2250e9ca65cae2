/*
 * Stand-in for China Unicom's SDK, which is not rebuilt here. getSimType reads the SIM's operator
 * for real; pay logs each call (tag "Utils") and answers unpaid unless a test sets another answer.
 */
package com.unicom.dcLoader;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

public class Utils {
    private static Utils instance = null;
    /** pay's answer, in the codes of PayResultListener: 2 (failed) unless a test sets 1 or 3. */
    public static int payResult = 2;

    public enum SimType {
        chinamobile, chinaunicom, chinatele, unknow
    }

    public interface PayResultListener {
        /** result: 1 paid, 2 failed, 3 cancelled. */
        void onResult(String code, int result);
    }

    public static Utils getInstances() {
        if (instance == null) {
            instance = new Utils();
        }
        return instance;
    }

    /** The carrier of the SIM, from its MCC+MNC. */
    public SimType getSimType(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        switch (String.valueOf(manager.getSimOperator())) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return SimType.chinamobile;
            case "46001": case "46006": case "46009":
                return SimType.chinaunicom;
            case "46003": case "46005": case "46011":
                return SimType.chinatele;
            default:
                return SimType.unknow;
        }
    }

    public void pay(Context context, String code, PayResultListener listener) {
        Log.i("Utils", "pay " + code);
        listener.onResult(code, payResult);
    }
}
