/* Stand-in for Baidu's DK platform SDK, which is not rebuilt here: its answers come as JSON strings. */
package com.duoku.platform.single.callback;

public interface IDKSDKCallBack {
    void onResponse(String paramString);
}
