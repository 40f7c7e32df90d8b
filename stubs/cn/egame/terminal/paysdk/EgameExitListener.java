// Stand-in for China Telecom's pay SDK: the player's answer to EgamePay.exit.
package cn.egame.terminal.paysdk;

public interface EgameExitListener {
	void exit();

	void cancel();
}
