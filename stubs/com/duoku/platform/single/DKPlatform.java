/*
 * Stand-in for Baidu's DK platform SDK (pay center, pause, exit, statistics), which is not rebuilt
 * here: it logs each call (tag "DKPlatform") and answers in JSON. The pay center answers unpaid
 * unless a test sets it paid; the exit prompt answers as a user who confirms.
 */
package com.duoku.platform.single;

import android.app.Activity;
import android.util.Log;

import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.duoku.platform.single.item.GamePropsInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DKPlatform {
    private static DKPlatform instance = null;
    /** The pay center's answer: unpaid unless a test sets it paid. */
    public static boolean paid = false;
    private int orders = 0;

    public static DKPlatform getInstance() {
        if (instance == null) {
            instance = new DKPlatform();
        }
        return instance;
    }

    public void init(Activity activity, boolean landscape, int mode, Object a, Object b, Object c,
                     IDKSDKCallBack callback) {
        Log.i("DKPlatform", "init " + mode);
        callback.onResponse("{\"function_code\":5001}");
    }

    public void bdgameInit(Activity activity, IDKSDKCallBack callback) {
        Log.i("DKPlatform", "bdgameInit");
        callback.onResponse("{}");
    }

    public void bdgamePause(Activity activity, IDKSDKCallBack callback) {
        Log.i("DKPlatform", "bdgamePause");
        callback.onResponse("{}");
    }

    public void bdgameExit(Activity activity, IDKSDKCallBack callback) {
        Log.i("DKPlatform", "bdgameExit");
        callback.onResponse("{}");
    }

    public void stopSuspenstionService(Activity activity) {
        Log.i("DKPlatform", "stopSuspenstionService");
    }

    public void pauseBaiduMobileStatistic(Activity activity) {
        Log.i("DKPlatform", "pauseBaiduMobileStatistic");
    }

    public void resumeBaiduMobileStatistic(Activity activity) {
        Log.i("DKPlatform", "resumeBaiduMobileStatistic");
    }

    public void invokePayCenterActivity(Activity activity, GamePropsInfo props, Object a, Object b,
                                        Object c, Object d, Object e, IDKSDKCallBack callback) {
        Log.i("DKPlatform", "invokePayCenterActivity " + props.id + " " + props.price + " "
                + props.title + " " + props.userData + " " + props.thirdPay);
        Map<String, Object> answer = new HashMap<String, Object>();
        if (paid) {
            answer.put("function_status_code", 3010);
            answer.put("bd_order_id", String.valueOf(++orders));
            answer.put("bd_order_product_id", props.id);
            answer.put("bd_order_price", props.price);
        } else {
            answer.put("function_status_code", 3012);
        }
        callback.onResponse(new JSONObject(answer).toString());
    }
}
