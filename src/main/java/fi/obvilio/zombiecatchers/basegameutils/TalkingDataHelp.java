/*
 * Provides a shared instance whose methods for build setup, resource and business events,
 * progression, design and error events take their arguments and do nothing, so calls into it have
 * no effect.
 */
package fi.obvilio.zombiecatchers.basegameutils;

import android.app.Activity;

public class TalkingDataHelp {
    private static TalkingDataHelp s_instance = null;
    private Activity _zcActivity = null;

    /**
     * Creates the single instance on the first call and returns it afterwards.
     */
    public static TalkingDataHelp getInstance() {
        if (s_instance == null) {
            s_instance = new TalkingDataHelp();
        }

        return s_instance;
    }

    /**
     * Keeps no reference to the Activity, so _zcActivity stays null.
     */
    void InitSDK(Activity _activity) {
    }

    void configureBuild(String args) {
    }

    void configureAvailableResourceCurrencies(String args[]) {
    }

    void configureAvailableResourceItemTypes(String args[]) {
    }

    void setEnabledInfoLog(boolean value) {
    }

    void setEnabledVerboseLog(boolean value) {
    }

    void initializeWithGameKeyAndSecret(String key, String secret) {
    }

    void addBusinessEventWithCurrency(String currency, int amount,
                                      String itemType, String itemId, String cartType,
                                      boolean autoFetchReceipt) {
    }

    void addResourceEventWithFlowType(int flowType, String currency, int amount, String itemType,
                                      String itemId) {
    }

    void addProgressionEventWithProgressionStatus(int status, String id, String score,
                                                  String args) {
    }

    void addDesignEventWithEventId(String eventId) {
    }

    void addDesignEventWithEventId(String eventId, float value) {
    }

    void addErrorEventWithSeverity(int severity, String message) {
    }
}
