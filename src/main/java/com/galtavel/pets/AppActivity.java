/*
 * Hosts the Cocos2d-x game: on creation it stores itself in a static field, then starts
 * TalkingDataGA analytics and the four payment SDKs. The static pay and moreGames entry points
 * reach the UI thread through that stored instance, so onCreate must have run before they are
 * called. Exit requests go to the mobile payment SDK.
 */
package com.galtavel.pets;

import android.os.Bundle;
import android.util.Log;

import com.tendcloud.tenddata.TalkingDataGA;
import com.galtavel.sdk.ChinamobilePayment;
import com.galtavel.sdk.ChinatelePayment;
import com.galtavel.sdk.ChinaunicomPayment;
import com.galtavel.sdk.YJPayment;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
	public static final String	LOGTAG				= "AppActivity";
	private static AppActivity	gInstance;
	long						pressExitMillis;
	/**
	 * Window in milliseconds, paired with pressExitMillis, which onCreate resets to zero.
	 */
	final long					pressExitDuration	= 2000;

	public static void setGInstance(AppActivity _gInstance) {
		AppActivity.gInstance = _gInstance;
	}

	public static AppActivity getGInstance() {
		return gInstance;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before the SDK init calls below, which read the instance back through
		// getGInstance.
		AppActivity.setGInstance(this);
		pressExitMillis = 0;

		Log.d(LOGTAG, "Initializing TalkingDataGA");
		String app_id = "YOUR_TALKINGDATA_APP_ID";
		String channel = getResources().getString(R.string.channel);
		TalkingDataGA.sPlatformType = 1;
		TalkingDataGA.init(this, app_id, channel);


		ChinatelePayment.init(AppActivity.getGInstance());
		ChinamobilePayment.init(AppActivity.getGInstance());
		ChinaunicomPayment.init(AppActivity.getGInstance());
		
		YJPayment.init(AppActivity.getGInstance());
	}

	public static native void buySuccess(String orderid, boolean paySucessed);

	// /////////////////////////////////////////////////////////////////////////通用接口

	public static void pay(final String feeInfo) {
		// getGInstance stays null until onCreate runs, so an earlier call throws
		// NullPointerException.
		getGInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				YJPayment.pay(feeInfo);
			}
		});
		
	}

	public void buyActivity(final String orderStr) {
	}

	public static void moreGames() {
		getGInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ChinatelePayment.moreGames();
			}
		});
	}

	public void moreGamesActivity() {
	}

	public static void terminateProcess() {
		// Ends the process at once, without the activity lifecycle callbacks.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static boolean isBlack() {
		return false;
	}

	public static native void exitCocos2dX();

	/**
	 * Does the same as exitGame.
	 */
	public static void exitMigu() {
		ChinamobilePayment.exitGame();
	}

	public static void exitGame() {
		ChinamobilePayment.exitGame();
	}

	public void exitGameActivity() {
	}
}
