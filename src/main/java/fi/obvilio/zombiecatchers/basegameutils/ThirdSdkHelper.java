/*
 * Drives the DKPlatform SDK for the game's third-party payment channel, which is tagged "BD".
 * initSDK stores the Activity and starts the platform with BaiduInitListener, and when
 * function_code is 5001 that listener runs BDGameInit. pay parses "key,value" strings into a
 * GamePropsInfo and opens the pay center, whose JSON reply reaches payCallback. exit asks the
 * platform to exit and then either hands off to MiguSdkHelper's exit prompt or finishes the
 * Activity and exits. Every platform call is posted through the stored Activity, so initSDK must
 * run first.
 */
package fi.obvilio.zombiecatchers.basegameutils;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.duoku.platform.single.DKPlatform;
import com.duoku.platform.single.DKPlatformSettings;
import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.duoku.platform.single.item.GamePropsInfo;

import java.util.HashMap;

import org.json.JSONObject;

public class ThirdSdkHelper {
    private static ThirdSdkHelper s_instance = null;
    private Activity _zcActivity = null;
    /**
     * Passed as the third-party ID to ThreeNetSDKHelper's native configSDK and as the channel ID
     * to UUADSDKHelper.initSDK.
     */
    public static final String ThirdPlatformID = "BD";

    public static ThirdSdkHelper getInstance() {
        if (s_instance == null) {
            s_instance = new ThirdSdkHelper();
        }
        return s_instance;
    }

    public void initSDK(Activity activity) {
        _zcActivity = activity;
        _zcActivity.runOnUiThread(new Runnable() {
            public void run() {
                DKPlatform.getInstance().init(_zcActivity, true, DKPlatformSettings.SdkMode.SDK_PAY,
                        null, null, null, BaiduInitListener);
            }
        });

    }

    public void BDGameInit() {
        _zcActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DKPlatform.getInstance().bdgameInit(_zcActivity, new IDKSDKCallBack() {
                    @Override
                    public void onResponse(String paramString) {
                        Log.d("GameMainActivity", "bggameInit successparamString:" + paramString);

                    }
                });
            }
        });
    }

    /**
     * Stops the platform's floating service. onGamePause is the method that sends bdgamePause,
     * with an empty callback.
     */
    public void BDGamePause() {
        _zcActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DKPlatform.getInstance().stopSuspenstionService(_zcActivity);
            }
        });

    }

    public void onGamePause() {
        _zcActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DKPlatform.getInstance().bdgamePause(_zcActivity,
                        new IDKSDKCallBack() {
                            @Override
                            public void onResponse(String paramString) {
                            }
                        });
            }
        });
    }

    /**
     * 退出
     */
    public void exit() {
        _zcActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DKPlatform.getInstance().bdgameExit(_zcActivity,
                        new IDKSDKCallBack() {
                            @Override
                            public void onResponse(String paramString) {
                                // Exit is chained: after the platform's exit response, a game that
                                // initialized the mobile-billing helper shows that library's
                                // confirm prompt instead of shutting down at once.
                                if (MiguSdkHelper.getInstance().bInit) {
                                    MiguSdkHelper.getInstance().exitGameSDK();
                                } else {
                                    _zcActivity.finish();
                                    System.exit(0);
                                }

                            }
                        });
            }
        });
    }

    IDKSDKCallBack BaiduInitListener = new IDKSDKCallBack() {
        @Override
        public void onResponse(String paramString) {

            // A reply that is not JSON, or that lacks function_code, throws an exception that is
            // only printed, so BDGameInit does not run in that case.
            try {
                JSONObject jsonObj = new JSONObject(paramString);
                int errorCode = jsonObj.getInt("function_code");
                if(errorCode == 5001){
                    BDGameInit();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * onPause and onResume pause and resume the platform's statistics. They are separate from
     * BDGamePause and onGamePause.
     */
    public void onPause() {
        _zcActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DKPlatform.getInstance().pauseBaiduMobileStatistic(_zcActivity);
            }
        });
    }

    public void onResume() {
        _zcActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DKPlatform.getInstance().resumeBaiduMobileStatistic(_zcActivity);
            }
        });
    }

    public void pay(String[] arr) {
        // A missing key yields a null value, and that null is passed into GamePropsInfo unchanged.
        final HashMap<String, String> PayData = ParseStringArrayToMap(arr);

        final String ProductID = PayData.get("Product_Id");
        final String RoleID = PayData.get("Role_Id");

        final String ProductionTitle = PayData.get("Product_Name");
        final String Price = PayData.get("Product_Price");

        // GamePropsInfo takes the product ID, price, title and role ID in that order. For example,
        // "Product_Price,6" gives the price as the string "6".
        final GamePropsInfo props = new GamePropsInfo(ProductID, Price, ProductionTitle, RoleID);

        Log.d("jszzj", ProductID+Price+ProductionTitle+RoleID);

        props.setThirdPay("qpfangshua");
        _zcActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only props and payCallback are supplied; the other five arguments are null.
                DKPlatform.getInstance().invokePayCenterActivity(_zcActivity, props,
                        null, null, null, null, null, payCallback);
            }
        });
    }

    IDKSDKCallBack payCallback  = new  IDKSDKCallBack() {
        @Override
        public void onResponse(String json) {
            Log.d("jszzj", json);
            try {
                // The reply is parsed as JSON and branched on function_status_code. Any parse
                // failure is caught and printed.
                JSONObject jsonObj = new JSONObject(json);
                int mStatusCode = jsonObj.getInt("function_status_code");
                switch (mStatusCode) {
                    case 3010:
                        String orderID = jsonObj.optString("bd_order_id", null);
                        String bd_order_status = jsonObj.optString("bd_order_status", null);
                        String bd_order_product_id = jsonObj.optString("bd_order_product_id", null);
                        String bd_order_price = jsonObj.optString("bd_order_price", null);
                        String bd_order_pay_channel = jsonObj.optString("bd_order_pay_channel", null);
                        String bd_order_price_original = jsonObj.optString("bd_order_price_original", null);
                        break;
                    case 3014:
                        Log.d("jszzj", "");
                        break;
                    case 3012:
                        Log.d("jszzj", "");
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Only entries that split into exactly two parts are kept, so "a,b,c" is dropped rather than
     * mapping a to b. A later duplicate key overwrites an earlier one.
     */
    private HashMap<String, String> ParseStringArrayToMap(String[] mInfo) {
        HashMap<String, String> DataMap = new HashMap<String, String>();

        for (int i = 0; i < mInfo.length; i++) {
            String[] data = mInfo[i].split(",");
            if (data.length == 2) {
                DataMap.put(data[0], data[1]);
            }
        }
        return DataMap;
    }

    /**
     * Shows a long toast on the UI thread.
     */
    public void showToast(final String msg) {
        _zcActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ThirdSdkHelper.this._zcActivity, msg, Toast.LENGTH_LONG).show();
            }
        });
    }
}
