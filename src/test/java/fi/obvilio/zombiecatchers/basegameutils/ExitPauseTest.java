/*
 * Robolectric tests that call the helpers' exit, pause, more-games and toast methods directly, as
 * the native game does through JNI. Each test first starts the activity with a SIM operator. It
 * then checks the SDK calls logged per tag, whether the activity is finishing, and whether the
 * process was killed. GameInterface.exit and EgamePay.exit confirm at once, so exiting runs to
 * completion inside the call.
 */
package fi.obvilio.zombiecatchers.basegameutils;

import static fi.obvilio.zombiecatchers.ZCActivityTest.logs;
import static fi.obvilio.zombiecatchers.ZCActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Process;
import android.widget.Toast;

import fi.obvilio.zombiecatchers.ZCActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The game's calls to exit, pause, toast and more games, as it makes them through JNI. */
@RunWith(RobolectricTestRunner.class)
public class ExitPauseTest {
    @Test
    public void exitWithChinaMobileEndsTheGameThroughItsPrompt() {
        // With a 46003 SIM (chinatele), miguExit must make no GameInterface call at all.
        start("46003");
        ThreeNetSDKHelper.getInstance().miguExit();
        assertEquals("[]", logs("GameInterface").toString());

        // A second start in the same test. The GameInterface tag is still empty from the first, so
        // its list holds only this run.
        ZCActivity activity = start("46000").get();
        ThreeNetSDKHelper.getInstance().exit();
        assertTrue(logs("DKPlatform").contains("bdgameExit"));
        // initializeApp comes from this start, and exit comes from the prompt whose confirmation
        // ends the game.
        assertEquals("[initializeApp, exit]", logs("GameInterface").toString());
        // Confirming the exit both finishes the activity and kills the process.
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void chinaTelecomsExitEndsTheGameAndShowsMoreGames() {
        ZCActivity activity = start("46003").get();
        TeleSDKHelper.getInstance().MoreGame();
        TeleSDKHelper.getInstance().exitGameSDK();
        // init comes from start, followed in call order by moreGame and exit.
        assertEquals("[init, moreGame, exit]", logs("EgamePay").toString());
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void pausesReachBaidu() {
        ActivityController<ZCActivity> controller = start("46000");
        ThreeNetSDKHelper.getInstance().pause();
        ThirdSdkHelper.getInstance().BDGamePause();
        // The lifecycle pause and resume forward through ZCActivity to ThirdSdkHelper and give the
        // last two statistic entries.
        controller.pause().resume();
        assertEquals("[init 1, bdgameInit, resumeBaiduMobileStatistic, bdgamePause, stopSuspenstionService, "
                + "pauseBaiduMobileStatistic, resumeBaiduMobileStatistic]", logs("DKPlatform").toString());
    }

    @Test
    public void toastsShowTheMessage() {
        start("46000");
        // Both helpers must put up a real Toast, and each is found by its text.
        MiguSdkHelper.getInstance().showToast("Mobile", Toast.LENGTH_SHORT);
        ThirdSdkHelper.getInstance().showToast("Baidu");
        assertTrue(ShadowToast.showedToast("Mobile") && ShadowToast.showedToast("Baidu"));
    }
}
