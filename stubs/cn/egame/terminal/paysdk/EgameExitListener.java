/* Stand-in for China Telecom's billing SDK, which is not rebuilt here: the listener of EgamePay.exit. */
package cn.egame.terminal.paysdk;

public interface EgameExitListener {
    void exit();

    void cancel();
}
