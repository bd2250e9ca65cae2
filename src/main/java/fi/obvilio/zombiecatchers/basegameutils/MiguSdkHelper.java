/*
 * Connects the game's native code to the cn.cmgame billing library through one shared instance.
 * initSDK stores the Activity and sets bInit, and it must run before pay, doBilling, showToast or
 * exitGameSDK, because they all use that stored Activity. pay turns "key,value" strings into a map
 * and looks the product up in billID to get a billing index. It then calls
 * GameInterface.doBilling, and the library's answer reaches payCallback, which passes a success
 * flag and a message to the native purchaseResultSDK.
 */
package fi.obvilio.zombiecatchers.basegameutils;

import android.app.Activity;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MiguSdkHelper {
    private static MiguSdkHelper s_instance = null;
    private Activity _zcActivity = null;
    /**
     * Set by initSDK. ThirdSdkHelper.exit reads it to choose between this library's exit prompt
     * and finishing the Activity directly.
     */
    boolean bInit = false;
    static final String loginNo = "0123456789012345";
    /**
     * Only result code 1 can report success, and even then an obj whose text is "10" is passed on
     * as a failure with its own message. Code 2 and every other code report failure with a message
     * naming the billing index.
     */
    final GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
        @Override
        public void onResult(int resultCode, String billingIndex, Object obj) {

            String result = "";
            switch (resultCode) {
                case 1: // billing succeeded
                    if ("10".equals(obj.toString())) {
                        result = "短信计费超时";
                        purchaseResultSDK(false, billingIndex, result);
                    } else {
                        result = "购买道具：[" + billingIndex + "] 成功！";
                        purchaseResultSDK(true, billingIndex, result);
                    }
                    break;
                case 2: // billing failed
                    result = "购买道具：[" + billingIndex + "] 失败！";
                    purchaseResultSDK(false, billingIndex, result);
                    break;
                default:
                    result = "购买道具：[" + billingIndex + "] 取消！";
                    purchaseResultSDK(false, billingIndex, result);
                    break;
            }
        }
    };
    /**
     * Maps the game's product IDs to the billing indices that GameInterface.doBilling takes. An ID
     * that is not a key here makes get return null.
     */
    final Map<String, String> billID = new HashMap<String, String>() {
        {
            put("iap0001", "001");
            put("iap0002", "002");
            put("iap0003", "");
            put("iap0004", "");
            put("iap0005", "");
            put("iap0006", "004");
            put("iap0007", "005");
            put("iap0008", "006");
            put("iap0009", "007");
            put("iap0010", "008");
            put("iap0011", "009");
            put("iap0012", "010");
            put("iap0013", "011");
            put("iap0014", "012");
            put("iap0015", "013");
            put("iap0016", "");
            put("iap0017", "014");
            put("iap0018", "");
            put("iap0019", "015");
            put("iap0020", "016");
            put("iap0021", "");
            put("iap0022", "022");
            put("iap0023", "017");
            put("iap0024", "018");
            put("iap0025", "019");
            put("iap0026", "003");
            put("iap0027", "024");
            put("iap0028", "023");
            put("iap0029", "020");
            put("iap0030", "021");
            put("iap0031", "025");
            put("fi.obvilio.zombiecatchers.gift1", "");
            put("fi.obvilio.zombiecatchers.gift2", "");
        }
    };

    public void initSDK(Activity activity) {
        _zcActivity = activity;
        bInit = true;

        GameInterface.initializeApp(_zcActivity);
    }

    void doBilling(String productID, String userID) {
        SimpleDateFormat format = new SimpleDateFormat("ddHHmmss");
        // cpparms is the user ID followed by the day, hour, minute and second. For example, user
        // "42" on the 5th at 13:07:09 gives "4205130709".
        String cpparms = userID + format.format(new Date());
        GameInterface.doBilling(_zcActivity, true, true, billID.get(productID), cpparms,
                payCallback);
    }

    void pay(String[] params) {
        Map<String, String> mProductionInfo = new HashMap<String, String>();
        // Each entry is split on commas. Entries with fewer than two parts are skipped, and parts
        // after the second are ignored, so "Product_Id,iap0001" maps Product_Id to iap0001.
        for (int i = 0; i < params.length; i++) {
            String[] strarr = params[i].split(",");
            if (strarr.length < 2)
                continue;
            mProductionInfo.put(strarr[0], strarr[1]);
        }
        String userID = mProductionInfo.get("Role_Id");
        String productID = mProductionInfo.get("Product_Id");
        SimpleDateFormat format = new SimpleDateFormat("ddHHmmss");

        String cpparms = userID + format.format(new Date());
        GameInterface.doBilling(_zcActivity, true, true, billID.get(productID), cpparms,
                payCallback);

    }

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static MiguSdkHelper getInstance() {
        if (s_instance == null) {
            s_instance = new MiguSdkHelper();
        }
        return s_instance;
    }

    public void showToast(final String msg, final int length) {
        _zcActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MiguSdkHelper.this._zcActivity, msg, length).show();
            }
        });
    }

    public void exitGameSDK() {
        _zcActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Confirming finishes the Activity and then kills the process. Cancelling leaves
                // the game running.
                GameInterface.exit(_zcActivity, new GameInterface.GameExitCallback() {
                    public void onConfirmExit() {
                        _zcActivity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }

                    public void onCancelExit() {
                    }
                });
            }
        });

    }

    /**
     * Implemented in native code. It receives the success flag, the billing index and the display
     * message built in payCallback.
     */
    public native void purchaseResultSDK(boolean paySuccess, String code, String result);
}
