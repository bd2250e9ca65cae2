/*
 * Robolectric tests of buying on each carrier. Each test starts the game with a SIM operator and
 * calls ThreeNetSDKHelper.pay or a carrier helper directly. It then checks the SDK calls and the
 * purchaseResultSDK lines logged under "game". The SDKs' static answer fields are set before a
 * call to choose paid, failed or cancelled. answerUnpaidAgain restores them after every test,
 * because statics would otherwise carry over into later tests.
 */
package fi.obvilio.zombiecatchers.basegameutils;

import static fi.obvilio.zombiecatchers.ZCActivityTest.logs;
import static fi.obvilio.zombiecatchers.ZCActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;

import com.duoku.platform.single.DKPlatform;
import com.unicom.dcLoader.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The game buys through ThreeNetSDKHelper.pay; a param without a comma is skipped. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    @After
    public void answerUnpaidAgain() {
        // Each field goes back to its unpaid default, so a test that sets nothing sees a failed
        // payment.
        GameInterface.resultCode = 2;
        GameInterface.resultObject = "";
        EgamePay.answer = EgamePay.NOT_PAID;
        Utils.payResult = 2;
        DKPlatform.paid = false;
    }

    @Test
    public void chinaMobileBillsTheProductsIndex() {
        start("46000");
        // Pay type 0 on a 46000 SIM bills through GameInterface.doBilling. "Amount" has no comma
        // and is skipped.
        ThreeNetSDKHelper.getInstance().pay(0, new String[]{"Product_Id,iap0006", "Amount", "Role_Id,42"});
        // Entry 0 is initializeApp from start. The billing line must show index 004 and cpParam
        // 42, taken from Role_Id.
        assertTrue(logs("GameInterface").get(1).startsWith("doBilling 004 42"));
        // resultCode 1 gives success. resultObject "10" alongside resultCode 1 then gives a
        // failure with the timeout message. Finally resultCode 3, with "10" still set, gives a
        // cancel.
        GameInterface.resultCode = 1;
        MiguSdkHelper.getInstance().doBilling("iap0001", "42");
        GameInterface.resultObject = "10";
        MiguSdkHelper.getInstance().doBilling("iap0002", "42");
        GameInterface.resultCode = 3;
        MiguSdkHelper.getInstance().doBilling("iap0026", "42");
        // The first purchase line fails because resultCode was still at its default of 2.
        assertEquals("[configSDK YD BD true, purchaseResultSDK false 004 购买道具：[004] 失败！, "
                + "purchaseResultSDK true 001 购买道具：[001] 成功！, purchaseResultSDK false 002 短信计费超时, "
                + "purchaseResultSDK false 003 购买道具：[003] 取消！]", logs("game").toString());
    }

    @Test
    public void chinaTelecomBillsTheProductsToolAndToastsTheAnswer() {
        start("46003");
        // A 46003 SIM sends pay to EgamePay. NOT_PAID by default produces the failure toast.
        ThreeNetSDKHelper.getInstance().pay(0, new String[]{"Amount", "Product_Id,iap0026"});
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        EgamePay.answer = EgamePay.PAID;
        TeleSDKHelper.getInstance().pay("iap0001", "order1", 6);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        EgamePay.answer = EgamePay.CANCELLED;
        TeleSDKHelper.getInstance().pay("iap0002", "order2", 6);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        // Each pay logs its toolsAlias: iap0026 is billed as TOOL3, iap0001 as TOOL1 and iap0002
        // as TOOL2.
        assertEquals("[init, pay TOOL3, pay TOOL1, pay TOOL2]", logs("EgamePay").toString());
        // The failed call reports errorInt 2 as its message, and the paid and cancelled calls
        // report as shown.
        assertEquals("[configSDK DX BD true, purchaseResultSDK false  2, "
                + "purchaseResultSDK true SMS,YOUR_EGAME_APP_KEY , purchaseResultSDK false  ]", logs("game").toString());
    }

    @Test
    public void chinaUnicomBillsTheProductId() {
        start("46001");
        // A 46001 SIM (chinaunicom) routes to UnicomSDKHelper.pay, which finds Product_Id even as
        // the last param.
        ThreeNetSDKHelper.getInstance().pay(0, new String[]{"Role_Id,42", "Amount", "Product_Id,iap0002"});
        // payResult 1 reports success and 3 reports cancel. The first call failed under the
        // default 2.
        Utils.payResult = 1;
        UnicomSDKHelper.getInstance().pay(new String[]{"Product_Id,iap0001"});
        Utils.payResult = 3;
        UnicomSDKHelper.getInstance().pay(new String[]{"Product_Id,iap0003"});
        assertEquals("[pay iap0002, pay iap0001, pay iap0003]", logs("Utils").toString());
        assertEquals("[configSDK UN BD true, purchaseResultSDK false iap0002 购买道具：[iap0002] 失败！, "
                + "purchaseResultSDK true iap0001 购买道具：[iap0001] 成功！, "
                + "purchaseResultSDK false iap0003 购买道具：[iap0003] 取消！]", logs("game").toString());
    }

    @Test
    public void otherPayTypesGoToBaidusPayCenter() {
        start("46000");
        // Pay type 1 goes to the DKPlatform pay center even on a 46000 SIM. With paid set, the
        // answer carries status 3010 and the order fields.
        DKPlatform.paid = true;
        ThreeNetSDKHelper.getInstance().pay(1, new String[]{"Product_Id,iap0001", "Role_Id,42",
                "Product_Name,Gold", "Amount", "Product_Price,6"});
        assertEquals("[init 1, bdgameInit, resumeBaiduMobileStatistic, "
                + "invokePayCenterActivity iap0001 6 Gold 42 qpfangshua]", logs("DKPlatform").toString());
        // Entry 1 under the jszzj tag holds the pay center's JSON answer.
        String answer = logs("jszzj").get(1);
        assertTrue(answer, answer.contains("\"function_status_code\":3010")
                && answer.contains("\"bd_order_product_id\":\"iap0001\"") && answer.contains("\"bd_order_price\":\"6\""));
        // Only initializeApp was logged, so no GameInterface billing took place.
        assertEquals("[initializeApp]", logs("GameInterface").toString());
    }
}
