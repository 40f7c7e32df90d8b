// Stand-in for China Unicom's pay SDK. Bills nothing: a purchase is paid only when a test sets
// `paid`, and an empty pay code is refused.
package com.unicom.dcLoader;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

public class Utils {
	public static final String TAG = "Unipay";
	public static boolean paid;
	private static final Utils instance = new Utils();

	public interface UnipayPayResultListener {
		void PayResult(String orderID, int pResult, int cmHaoma, String purchaseCode);
	}

	public static Utils getInstances() {
		return instance;
	}

	public void initPayContext(Activity activity, UnipayPayResultListener listener) {
		Log.i(TAG, "initPayContext");
	}

	public void pay(Context context, String code, UnipayPayResultListener listener) {
		Log.i(TAG, "pay " + code);
		boolean done = paid && !code.isEmpty();
		listener.PayResult(String.valueOf(System.currentTimeMillis()), done ? 1 : 2, 0, code);
	}

	public String getSimType(Context context) {
		String mccMnc = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
		if (mccMnc.matches("4600[027]"))
			return "China Mobile";
		if (mccMnc.matches("4600[16]"))
			return "China Unicom";
		return mccMnc.matches("4600[35]|46011") ? "China Telecom" : "unknown";
	}
}
