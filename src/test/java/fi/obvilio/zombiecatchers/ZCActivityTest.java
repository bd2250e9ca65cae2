/*
 * Robolectric tests that launch ZCActivity on a phone with a chosen SIM operator. They check which
 * carrier was detected and which setup calls the game and the SDKs logged. start puts the operator
 * on the shadow TelephonyManager, then takes the activity through setup. logs returns the messages
 * recorded under one tag. Both helpers are static so the other test classes import them.
 */
package fi.obvilio.zombiecatchers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.unicom.dcLoader.Utils;

import fi.obvilio.zombiecatchers.basegameutils.ThreeNetSDKHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts the game as a phone would, and prints what the game received. */
@RunWith(RobolectricTestRunner.class)
public class ZCActivityTest {
    /** Starts ZCActivity on a phone whose SIM has the given MCC+MNC ("" for no SIM). */
    public static ActivityController<ZCActivity> start(String simOperator) {
        TelephonyManager manager = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Must come before setup, because setup runs onCreate, where initSDK is called.
        shadowOf(manager).setSimOperator(simOperator);
        return Robolectric.buildActivity(ZCActivity.class).setup();
    }

    /** What was logged under tag, oldest first. */
    public static List<String> logs(String tag) {
        List<String> messages = new ArrayList<String>();
        // The entries pile up until ShadowLog.clear, so several start calls in one test all add to
        // the same lists.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void startConfiguresTheGameForTheSimsCarrier() {
        // Copies every log line to standard output as well as recording it.
        ShadowLog.stream = System.out;
        // getSimType maps 46000 to chinamobile, and exactly one configSDK line must reach the
        // "game" tag.
        start("46000");
        assertEquals(Utils.SimType.chinamobile, ThreeNetSDKHelper.mOperator);
        assertEquals("[configSDK YD BD true]", logs("game").toString());
        assertTrue(logs("DKPlatform").contains("bdgameInit"));
        assertEquals("[c BD, ism YOUR_UUAD_APP_ID YOUR_UUAD_TOKEN_ID]", logs("M").toString());

        // Cleared so the second start is checked on its own log lines only.
        ShadowLog.clear();
        // An empty operator matches no case in getSimType, so the carrier is unknow and the slot
        // before BD in configSDK is empty.
        start("");
        assertEquals(Utils.SimType.unknow, ThreeNetSDKHelper.mOperator);
        assertEquals("[configSDK  BD true]", logs("game").toString());
    }
}
