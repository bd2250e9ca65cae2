/* Stand-in for the ad SDK, which is not rebuilt here: its settings. */
package com.eumz.wivfa.vkyi;

public class Cfg {
    public String mChannelID;
}
