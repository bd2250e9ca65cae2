/*
 * Connects the game to the cn.egame EgamePay library. initSDK stores the Activity and initializes
 * the library, and it must run before the other calls, since they use that Activity. A pay request
 * maps its product ID through billID to a tool alias and sends it with SMS priority to
 * EgamePay.pay. The outcome arrives at listener, which reports it to native code through
 * purchaseResultSDK and shows a short toast. The exit and more-games screens are opened on the UI
 * thread.
 */
package fi.obvilio.zombiecatchers.basegameutils;

import android.app.Activity;
import android.widget.Toast;

import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import java.util.HashMap;
import java.util.Map;

public class TeleSDKHelper {
    private static TeleSDKHelper s_instance = null;
    private Activity _zcActivity = null;

    final static String appKey = "YOUR_EGAME_APP_KEY";

    /**
     * On success, the code passed on is "SMS" and appKey joined by a comma. On failure, the code
     * is empty and the library's error number is sent as text. On cancel, both strings are empty.
     */
    EgamePayListener listener = new EgamePayListener() {

        @Override
        public void paySuccess(Map<String, String> params) {
            // Because the left operand is already a String, the char ',' is appended as text and
            // does not add numerically, which gives "SMS," followed by the key.
            String paramsStr = "SMS" + ',' + appKey;
            purchaseResultSDK(true, paramsStr, "");
            showToast("支付成功", Toast.LENGTH_SHORT);
        }

        @Override
        public void payFailed(Map<String, String> params, int errorInt) {
            purchaseResultSDK(false, "", Integer.toString(errorInt));
            showToast("支付失败", Toast.LENGTH_SHORT);
        }

        @Override
        public void payCancel(Map<String, String> params) {
            purchaseResultSDK(false, "", "");
            showToast("取消支付", Toast.LENGTH_SHORT);
        }
    };

    public void initSDK(Activity activity) {
        _zcActivity = activity;
        EgamePay.init(_zcActivity);
    }

    void pay(String[] params) {
        // Entries are parsed as "key,value" and those with fewer than two parts are skipped. Only
        // Product_Id goes into the request.
        Map<String, String> mProductionInfo = new HashMap<String, String>();
        for (int i = 0; i < params.length; i++) {
            String[] strarr = params[i].split(",");
            if (strarr.length < 2)
                continue;
            mProductionInfo.put(strarr[0], strarr[1]);
        }
        String productID = mProductionInfo.get("Product_Id");
        String orderID = mProductionInfo.get("orderID");
        HashMap<String, String> m = new HashMap<String, String>();
        m.put("priority", "sms");
        m.put("toolsAlias", billID.get(productID));

        EgamePay.pay(_zcActivity, m, listener);
    }

    /**
     * Builds the same request from a product ID passed in directly and posts it to the UI thread
     * before calling EgamePay.pay.
     */
    void pay(final String productID, String orderID, int price) {
        _zcActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _zcActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HashMap<String, String> m = new HashMap<String, String>();
                        m.put("toolsAlias", billID.get(productID));
                        m.put("priority", "sms");
                        EgamePay.pay(_zcActivity, m, listener);
                    }
                });
            }
        });
    }

    /**
     * Maps the game's product IDs to the tool aliases that EgamePay receives. It has the same keys
     * as the mobile-billing table, but the values are aliases.
     */
    final Map<String, String> billID = new HashMap<String, String>() {
        {
            put("iap0001", "TOOL1");
            put("iap0002", "TOOL2");
            put("iap0003", "");
            put("iap0004", "");
            put("iap0005", "");
            put("iap0006", "TOOL4");
            put("iap0007", "TOOL5");
            put("iap0008", "TOOL6");
            put("iap0009", "TOOL7");
            put("iap0010", "TOOL8");
            put("iap0011", "TOOL9");
            put("iap0012", "TOOL10");
            put("iap0013", "TOOL11");
            put("iap0014", "TOOL12");
            put("iap0015", "TOOL13");
            put("iap0016", "");
            put("iap0017", "TOOL14");
            put("iap0018", "");
            put("iap0019", "TOOL15");
            put("iap0020", "TOOL16");
            put("iap0021", "");
            put("iap0022", "TOOL22");
            put("iap0023", "TOOL17");
            put("iap0024", "TOOL18");
            put("iap0025", "TOOL19");
            put("iap0026", "TOOL3");
            put("iap0027", "TOOL24");
            put("iap0028", "TOOL23");
            put("iap0029", "TOOL20");
            put("iap0030", "TOOL21");
            put("iap0031", "TOOL25");
            put("fi.obvilio.zombiecatchers.gift1", "");
            put("fi.obvilio.zombiecatchers.gift2", "");
        }
    };

    public static TeleSDKHelper getInstance() {
        if (s_instance == null) {
            s_instance = new TeleSDKHelper();
        }
        return s_instance;
    }

    public void showToast(final String msg, final int length) {
        _zcActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(TeleSDKHelper.this._zcActivity, msg, length).show();
            }
        });
    }

    public void exitGameSDK() {
        _zcActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Exiting finishes the Activity and then kills the process. Cancelling keeps the
                // game running.
                EgamePay.exit(_zcActivity, new EgameExitListener() {

                    @Override
                    public void exit() {
                        _zcActivity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }

                    @Override
                    public void cancel() {
                    }
                });
            }
        });
    }

    /**
     * Opens the library's more-games screen on the UI thread.
     */
    public void MoreGame() {
        _zcActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EgamePay.moreGame(_zcActivity);
            }
        });
    }

    public native void purchaseResultSDK(boolean paySuccess, String code, String result);
}
