/*
 * Chooses the payment path by SIM operator. initSDK reads the SIM type into the static mOperator
 * and initializes the matching mobile, unicom or tele helper. It then always initializes
 * ThirdSdkHelper, sends the carrier tag and third-party ID to native code through configSDK, and
 * starts UUADSDKHelper. Later, pay sends paytype 0 to the carrier helper chosen by mOperator and
 * every other paytype to ThirdSdkHelper.
 */
package fi.obvilio.zombiecatchers.basegameutils;

import android.app.Activity;
import android.util.Log;

import com.unicom.dcLoader.Utils;

import fi.obvilio.zombiecatchers.ZCActivity;

public class ThreeNetSDKHelper {
    private static ThreeNetSDKHelper s_instance = null;
    private Activity _zcActivity = null;

    /**
     * Holds unknow until initSDK runs, and pay and miguExit read it. Before initSDK, a paytype 0
     * payment matches no case and does nothing.
     */
    public static Utils.SimType mOperator = Utils.SimType.unknow;

    public static ThreeNetSDKHelper getInstance() {
        if (s_instance == null) {
            s_instance = new ThreeNetSDKHelper();
        }
        return s_instance;
    }

    public void initSDK(ZCActivity activity) {
        _zcActivity = activity;
        mOperator = Utils.getInstances().getSimType(_zcActivity.getApplicationContext());
        // Stays empty when the SIM matches none of the three carriers, and configSDK then receives
        // the empty tag.
        String operatorsID = "";
        switch (mOperator) {
            case chinamobile:
                MiguSdkHelper.getInstance().initSDK(activity);
                operatorsID = "YD";
                break;
            case chinaunicom:
                UnicomSDKHelper.getInstance().initSDK(activity);
                operatorsID = "UN";
                break;
            case chinatele:
                TeleSDKHelper.getInstance().initSDK(activity);
                operatorsID = "DX";
                break;
            default:
                break;
        }
        ThirdSdkHelper.getInstance().initSDK(_zcActivity);

        configSDK(operatorsID, ThirdSdkHelper.ThirdPlatformID, true);

        UUADSDKHelper.getInstance().initSDK(activity, ThirdSdkHelper.ThirdPlatformID);
    }

    void pay(int paytype, String[] params) {
        Log.d("ThreeNet", "mOperator" + mOperator);
        if (paytype == 0) {
            switch (mOperator) {
                case chinamobile:
                    MiguSdkHelper.getInstance().pay(params);
                    break;
                case chinaunicom:
                    UnicomSDKHelper.getInstance().pay(params);
                    break;
                case chinatele:
                    TeleSDKHelper.getInstance().pay(params);
                    break;
                default:
                    break;
            }
        } else {
            ThirdSdkHelper.getInstance().pay(params);
        }
    }

    void exit() {
        ThirdSdkHelper.getInstance().exit();
    }

    void pause() {
        ThirdSdkHelper.getInstance().onGamePause();
    }

    /**
     * Acts only for a mobile SIM, since that is the only case in which initSDK initializes
     * MiguSdkHelper.
     */
    void miguExit() {
        if (mOperator == Utils.SimType.chinamobile)
            MiguSdkHelper.getInstance().exitGameSDK();
    }

    public native void configSDK(String operators, String thdSDKid, boolean isMobile);
}
