/*
 * initSDK puts the given channel ID into a new Cfg and passes it with the Activity to M.c. It then
 * calls M.ism with the app and token IDs; _zcActivity is never set.
 */
package fi.obvilio.zombiecatchers.basegameutils;

import com.eumz.wivfa.vkyi.Cfg;
import com.eumz.wivfa.vkyi.M;

import fi.obvilio.zombiecatchers.ZCActivity;

public class UUADSDKHelper {
    private static UUADSDKHelper s_instance = null;
    private ZCActivity _zcActivity = null;

    public static UUADSDKHelper getInstance() {
        if (s_instance == null) {
            s_instance = new UUADSDKHelper();
        }
        return s_instance;
    }

    public void initSDK(ZCActivity activity, String ChannelID) {
        String app_id = "YOUR_UUAD_APP_ID";
        String token_id = "YOUR_UUAD_TOKEN_ID";
        Cfg cfg = new Cfg();
        cfg.mChannelID = ChannelID;
        M.c(activity, cfg);

        M.ism(activity, app_id, token_id);
    }
}
