// Stand-in for YJ's pay SDK. Bills nothing: a purchase is paid only when a test sets `paid`, and an
// empty pay code is refused.
package com.yj;

import android.app.Activity;
import android.util.Log;

import com.yj.pay.IInitCallback;
import com.yj.pay.IPayListener;

public class YJPay {
	public static final String TAG = "YJPay";
	public static boolean paid;

	public static void init(Activity activity, IInitCallback callback) {
		Log.i(TAG, "init");
		callback.onInitResult(0, "init");
	}

	public static void pay(Activity activity, String payCode, String extra, IPayListener listener) {
		Log.i(TAG, "pay " + payCode);
		if (payCode.isEmpty())
			listener.onPayResult(-1, "empty pay code");
		else
			listener.onPayResult(paid ? 0 : 1, paid ? "paid" : "unpaid");
	}
}
