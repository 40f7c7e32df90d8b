/*
 * Wraps the Utils pay singleton. init stores the activity and registers it as the pay context with
 * a listener that ignores results. pay and getOperator both rely on that stored field. pay
 * converts the fee-info name to a pay code and launches payment on the UI thread. On result 1 it
 * posts buySuccess with the fee-info name to the GL thread, and no other result calls buySuccess.
 */
package com.galtavel.sdk;

import com.galtavel.pets.AppActivity;

import com.unicom.dcLoader.Utils;

import org.cocos2dx.lib.Cocos2dxActivity;

public class ChinaunicomPayment {
	public static Cocos2dxActivity context = null;
	
	public static void init(Cocos2dxActivity _context){
		context = _context;
		Utils.getInstances().initPayContext(context, new Utils.UnipayPayResultListener() {
			
			@Override
			public void PayResult(String orderID, int pResult, int cmHaoma, String purchaseCode) {}
		});
	}
	
	public static void pay(final String payId) {
		// Worked out before posting, so the UI task uses this captured final value.
		final String payCode = getPayCodeByFeeInfo(payId);
		context.runOnUiThread(new Runnable() {
			public void run() {
				Utils.getInstances().pay(context, payCode, new Utils.UnipayPayResultListener() {
					@Override
					public void PayResult(String orderID, int pResult, int cmHaoma,
							String purchaseCode) {
						switch (pResult) {
						case 1:
							context.runOnGLThread(new Runnable() {
								public void run() {
									AppActivity.buySuccess(payId, true);
								}	
							});	
							break;
						case 2:
							context.runOnGLThread(new Runnable() {
								public void run() {
									
								}	
							});	
							break;
						case 3:
							context.runOnGLThread(new Runnable() {
								public void run() {
									
								}	
							});	
							break;
						default:
							break;
						}
					}
				});
			}
		});

		
	}
	
	/**
	 * Diamond packs map to "011" through "015", while gift items use "006" through "010", e.g.
	 * "FEEINFO_GIFT_BIG" gives "008". Unmatched names return "".
	 */
	private static String getPayCodeByFeeInfo(String feeInfo){
		String result = "";
			if(feeInfo.equals("FEEINFO_DIAM_65"))
				result = "011";
			else if(feeInfo.equals("FEEINFO_DIAM_150"))
				result = "012";
			else if(feeInfo.equals("FEEINFO_DIAM_230"))
				result = "013";	
			else if(feeInfo.equals("FEEINFO_DIAM_360"))
				result = "014";	
			else if(feeInfo.equals("FEEINFO_DIAM_600"))
				result = "015";
			else if(feeInfo.equals("FEEINFO_ONE_GIFT"))
				result = "006";
			else if(feeInfo.equals("FEEINFO_GIFT_SMALL"))
				result = "007";
			else if(feeInfo.equals("FEEINFO_GIFT_BIG"))
				result = "008";
			else if(feeInfo.equals("FEEINFO_XIANSHI_GIFT"))
				result = "009";
			else if(feeInfo.equals("FEEINFO_CHUANG_GUANG_GIFT"))
				result = "010";
			return result;
	}
	
	/**
	 * Returns the string form of getSimType for the stored activity, so it depends on init having
	 * run.
	 */
	public static String getOperator() {
		return Utils.getInstances().getSimType(context).toString();
	}
}
