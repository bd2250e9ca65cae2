/* Stand-in for Baidu's DK platform SDK, which is not rebuilt here: an item for its pay center. */
package com.duoku.platform.single.item;

public class GamePropsInfo {
    public final String id, price, title, userData;
    public String thirdPay;

    public GamePropsInfo(String id, String price, String title, String userData) {
        this.id = id;
        this.price = price;
        this.title = title;
        this.userData = userData;
    }

    public void setThirdPay(String thirdPay) {
        this.thirdPay = thirdPay;
    }
}
