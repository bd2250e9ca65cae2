/* Stand-in for Baidu's DK platform SDK, which is not rebuilt here: the modes DKPlatform.init takes. */
package com.duoku.platform.single;

public class DKPlatformSettings {
    public static class SdkMode {
        public static final int SDK_PAY = 1;
    }
}
