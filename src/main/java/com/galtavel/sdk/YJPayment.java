/*
 * Sends purchases to YJPay. init saves the activity and starts the SDK with a callback that
 * ignores its result, and pay later uses that saved activity. Unlike the other payment classes,
 * pay calls the SDK directly on the caller's thread instead of posting to the UI thread. Only a
 * result code of 0 posts buySuccess to the GL thread.
 */
package com.galtavel.sdk;

import com.galtavel.pets.AppActivity;

import com.yj.YJPay;
import com.yj.pay.IInitCallback;
import com.yj.pay.IPayListener;

import org.cocos2dx.lib.Cocos2dxActivity;

public class YJPayment
{
	public static Cocos2dxActivity	context	= null;
	public static void init(Cocos2dxActivity _context)
	{
		context = _context;
		YJPay.init(context, new IInitCallback() {

			@Override
			public void onInitResult(int code, String callback) {
			}
		});
	}
	
	public static void pay(final String feeInfo) {
		YJPay.pay(context, getPaycodeByFeeInfo(feeInfo), "0", new IPayListener() {
			@Override
			public void onPayResult(int code, String msg) {
				// Any nonzero code is dropped without notifying the game.
				if (code == 0)
				{
					context.runOnGLThread(new Runnable() {
						public void run() {
							AppActivity.buySuccess(feeInfo, true);
						}	
					});	
				}
			}
		});
	}
	
	/**
	 * Maps the ten fee-info names to consecutive codes 303312 through 303321 in the order listed,
	 * e.g. "FEEINFO_ONE_GIFT" gives "303317". Unmatched names return "".
	 */
	private static String getPaycodeByFeeInfo(String feeInfo) {
		String payCode = "";
			if(feeInfo.equals("FEEINFO_DIAM_65"))
				payCode = "303312";
			else if(feeInfo.equals("FEEINFO_DIAM_150"))
				payCode = "303313";
			else if(feeInfo.equals("FEEINFO_DIAM_230"))
				payCode = "303314";	
			else if(feeInfo.equals("FEEINFO_DIAM_360"))
				payCode = "303315";	
			else if(feeInfo.equals("FEEINFO_DIAM_600"))
				payCode = "303316";
			else if(feeInfo.equals("FEEINFO_ONE_GIFT"))
				payCode = "303317";
			else if(feeInfo.equals("FEEINFO_GIFT_SMALL"))
				payCode = "303318";
			else if(feeInfo.equals("FEEINFO_GIFT_BIG"))
				payCode = "303319";
			else if(feeInfo.equals("FEEINFO_XIANSHI_GIFT"))
				payCode = "303320";
			else if(feeInfo.equals("FEEINFO_CHUANG_GUANG_GIFT"))
				payCode = "303321";
			return payCode;
	}
}
