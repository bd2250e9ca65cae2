/*
 * Bills one product through the Utils pay call and reports the outcome to native code. initSDK
 * stores the activity. pay then passes that activity along, so initSDK must run first. pay picks
 * Product_Id out of comma-separated key,value strings, and payCallback turns the numeric result
 * into a purchaseResultSDK call with a message.
 */
package fi.obvilio.zombiecatchers.basegameutils;

import android.app.Activity;

import com.unicom.dcLoader.Utils;

import java.util.HashMap;
import java.util.Map;

public class UnicomSDKHelper {
    private static UnicomSDKHelper s_instance = null;
    private Activity _zcActivity = null;
    /**
     * Result codes follow PayResultListener: 1 reports success, 2 reports failure, and any other
     * value, such as 3, is reported as cancelled with paySuccess false.
     */
    final Utils.PayResultListener payCallback = new Utils.PayResultListener() {
        @Override
        public void onResult(String code, int result) {
            switch (result) {
                case 1: // billing succeeded
                    purchaseResultSDK(true, code, "购买道具：[" + code + "] 成功！");
                    break;
                case 2: // billing failed
                    purchaseResultSDK(false, code, "购买道具：[" + code + "] 失败！");
                    break;
                default:
                    purchaseResultSDK(false, code, "购买道具：[" + code + "] 取消！");
                    break;
            }
        }
    };

    public static UnicomSDKHelper getInstance() {
        if (s_instance == null) {
            s_instance = new UnicomSDKHelper();
        }
        return s_instance;
    }

    public void initSDK(Activity activity) {
        _zcActivity = activity;
    }

    void pay(String[] params) {
        Map<String, String> mProductionInfo = new HashMap<String, String>();
        // Each param is "key,value", so "Product_Id,iap0002" maps Product_Id to iap0002. An entry
        // with no comma, such as "Amount", splits into one part and is skipped. Parts after the
        // second are dropped, and a repeated key keeps its last value.
        for (String param : params) {
            String[] strarr = param.split(",");
            if (strarr.length >= 2)
                mProductionInfo.put(strarr[0], strarr[1]);
        }
        // With no Product_Id entry, get returns null and null is passed as the product code.
        Utils.getInstances().pay(_zcActivity, mProductionInfo.get("Product_Id"), payCallback);
    }

    /**
     * Declared native, so the "game" library has to be loaded before payCallback calls it.
     */
    public native void purchaseResultSDK(boolean paySuccess, String code, String result);
}
