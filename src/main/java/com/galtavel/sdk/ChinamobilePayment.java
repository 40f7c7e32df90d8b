/*
 * Connects the game's purchase requests to the GameInterface billing library. init keeps the
 * activity in a shared static field and initializes the library. It must run before pay, exitGame
 * or getOperator, since they all read that field. pay turns a fee-info name into a billing index
 * and starts billing on the UI thread. On result code 1 it posts buySuccess back to the GL thread,
 * so game logic runs on the engine's thread.
 */
package com.galtavel.sdk;

import cn.cmgame.billing.api.GameInterface;

import com.galtavel.pets.AppActivity;

import org.cocos2dx.lib.Cocos2dxActivity;

public class ChinamobilePayment {
	public static Cocos2dxActivity context;

	public static void init(Cocos2dxActivity _context) {
		context = _context;
		GameInterface.initializeApp(context);

	}

	public static void pay(final String payID) {

		// The lookup runs on the calling thread, before the UI post. An unknown fee-info name
		// gives an empty index, which is still handed to doBilling.
		final String billingIndex = getBillingIndexByID(payID);
		context.runOnUiThread(new Runnable() {
			public void run() {

				GameInterface.doBilling(context, true, true, billingIndex, null,
						new GameInterface.IPayCallback() {
							@Override
							public void onResult(int resultCode, String resultInfo, Object arg) {
								// 支付完成后在这里做预付费用游戏状态处理
								String result = "";
								switch (resultCode) {
								case 1:
									result = "\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u64b8\u951f\u7d52" + billingIndex + "] \u951f\u7f34\u7678\u62f7\u951f\u65a4\u62f7";
									// Success reaches the game only when the extra argument does
									// not print as "10". buySuccess gets the original fee-info
									// name, not the billing index.
									if (!"10".equals(arg.toString())) {

										context.runOnGLThread(new Runnable() {
											public void run() {

												AppActivity.buySuccess(payID, true);
											}
										});
									}
									break;

								case 2:
									result = "\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u64b8\u951f\u7d52" + billingIndex + "] \u5931\u951f\u6770\uff4f\u62f7";
									break;

								default:
									result = "\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u64b8\u951f\u7d52" + billingIndex + "] \u53d6\u951f\u65a4\u62f7\u951f\u65a4\u62f7";
									break;
								}								
							}
						});
			}
		});
	}

	public static void exitGame() {
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The library owns the exit prompt. Only onConfirmExit closes the engine, and
				// cancelling leaves the game running.
				GameInterface.exit(context, new GameInterface.GameExitCallback() {
					@Override
					public void onConfirmExit() {
						AppActivity.exitCocos2dX();
					}

					@Override
					public void onCancelExit() {
						// 取消退出
					}
				});
			}
		});
	}

	public static void getOperator(GameInterface.IOperatorCallback callback) {
		GameInterface.CheckOperator(context, callback);
	}

	/**
	 * Maps names to three-digit indexes by exact, case-sensitive match, e.g. "FEEINFO_DIAM_150"
	 * gives "002". Any other name returns "".
	 */
	public static String getBillingIndexByID(String feeInfo) {
		String result = "";

		if (feeInfo.equals("FEEINFO_DIAM_65"))
			result = "001";
		else if (feeInfo.equals("FEEINFO_DIAM_150"))
			result = "002";
		else if (feeInfo.equals("FEEINFO_DIAM_230"))
			result = "003";
		else if (feeInfo.equals("FEEINFO_DIAM_360"))
			result = "004";
		else if (feeInfo.equals("FEEINFO_DIAM_600"))
			result = "005";
		else if (feeInfo.equals("FEEINFO_ONE_GIFT"))
			result = "006";
		else if (feeInfo.equals("FEEINFO_GIFT_SMALL"))
			result = "007";
		else if (feeInfo.equals("FEEINFO_GIFT_BIG"))
			result = "008";
		else if (feeInfo.equals("FEEINFO_XIANSHI_GIFT"))
			result = "009";
		else if (feeInfo.equals("FEEINFO_CHUANG_GUANG_GIFT"))
			result = "010";
		return result;
	}
}
