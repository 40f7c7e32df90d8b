/*
 * Routes purchases through the EgamePay SDK. init keeps the activity in a package-visible static
 * and initializes the SDK, and every other method reads that field, so init must come first. pay
 * builds its parameters on the UI thread from the fee-info name's tool alias and asks for SMS
 * priority. It reports success to the game on the GL thread with the original fee-info name, while
 * failure and cancel never call buySuccess. moreGames and exitGame also run their SDK calls on the
 * UI thread.
 */
package com.galtavel.sdk;

import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.galtavel.pets.AppActivity;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;

public class ChinatelePayment {

	
	static Cocos2dxActivity context;
	public static void init(Cocos2dxActivity _context){
		context = _context;
		 EgamePay.init(context);	
		 
	}
	
	public static void pay(final String feeInfo){
		
		
        context.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				// A new map is built inside the UI-thread task on each call, so the alias lookup
				// runs there too. An unmatched fee-info name sends an empty alias.
				HashMap<String,String> payParams = new HashMap<String,String>();
		        payParams.put("toolsAlias", getAliasByFeeInfo(feeInfo));
		        payParams.put("priority", "sms");
		        EgamePay.pay(context, payParams, new EgamePayListener() {
		        	
                    @Override
                    public void paySuccess(Map<String, String> params) {
                    	
                    	context.runOnGLThread(new Runnable() {
                    		public void run() {
                    			// The game receives the fee-info name it asked for, not the TOOL
                    			// alias sent to the SDK.
                    			AppActivity.buySuccess(feeInfo, true);
                    		}	
                    	});
                    	
                    }
                    @Override
                    public void payFailed(Map<String, String> params, int errorCode) {
                    	
						context.runOnGLThread(new Runnable() {
							public void run() {
								
							}	
						});

                    }
                    @Override
                    public void payCancel(Map<String, String> params) {
                    }
		        });
		        
			}
		});

	}
	
	public static void moreGames(){
		context.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				EgamePay.moreGame(context);
			}
		});
	} 
	
	public static void exitGame(){
		context.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				 EgamePay.exit(context, new EgameExitListener() {
		            @Override
		            public void exit() {
		            	// Confirmed exit goes through AppActivity.exitMigu, unlike the mobile
		            	// variant, which calls exitCocos2dX.
		            	AppActivity.exitMigu();
		            }
		            @Override
		            public void cancel() {
		            }
		        });
			}
		});		
	}
	
	/**
	 * Maps the ten fee-info names to TOOL1 through TOOL10 in the order listed, e.g.
	 * "FEEINFO_DIAM_360" gives "TOOL4". Unmatched names return "".
	 */
	static String getAliasByFeeInfo(String feeInfo){
		String result = "";
			if(feeInfo.equals("FEEINFO_DIAM_65"))
				result = "TOOL1";
			else if(feeInfo.equals("FEEINFO_DIAM_150"))
				result = "TOOL2";
			else if(feeInfo.equals("FEEINFO_DIAM_230"))
				result = "TOOL3";	
			else if(feeInfo.equals("FEEINFO_DIAM_360"))
				result = "TOOL4";	
			else if(feeInfo.equals("FEEINFO_DIAM_600"))
				result = "TOOL5";
			else if(feeInfo.equals("FEEINFO_ONE_GIFT"))
				result = "TOOL6";
			else if(feeInfo.equals("FEEINFO_GIFT_SMALL"))
				result = "TOOL7";
			else if(feeInfo.equals("FEEINFO_GIFT_BIG"))
				result = "TOOL8";
			else if(feeInfo.equals("FEEINFO_XIANSHI_GIFT"))
				result = "TOOL9";
			else if(feeInfo.equals("FEEINFO_CHUANG_GUANG_GIFT"))
				result = "TOOL10";
			return result;
	}
}
