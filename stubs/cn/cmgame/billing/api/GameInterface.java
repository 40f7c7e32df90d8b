// Stand-in for China Mobile's game billing SDK. Bills nothing: a purchase is paid only when a test
// sets `paid`, and an empty billing index is refused. Exit asks the player in a plain dialog.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

public class GameInterface {
	public static final String TAG = "GameInterface";
	public static boolean paid;

	public interface IPayCallback {
		void onResult(int resultCode, String resultInfo, Object arg);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	public interface IOperatorCallback {
		void onResult(String operator);
	}

	public static void initializeApp(Activity activity) {
		Log.i(TAG, "initializeApp");
	}

	public static void doBilling(Context context, boolean useSms, boolean repeated, String billingIndex,
			String cpParam, IPayCallback callback) {
		Log.i(TAG, "doBilling " + billingIndex);
		boolean done = paid && !billingIndex.isEmpty();
		callback.onResult(done ? 1 : 2, done ? "paid" : "failed", billingIndex);
	}

	public static void exit(Context context, final GameExitCallback callback) {
		new AlertDialog.Builder(context).setMessage("Exit the game?")
				.setPositiveButton("Exit", (dialog, which) -> callback.onConfirmExit())
				.setNegativeButton("Cancel", (dialog, which) -> callback.onCancelExit()).show();
	}

	public static void CheckOperator(Context context, IOperatorCallback callback) {
		TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		switch (telephony.getSimOperator()) {
		case "46000": case "46002": case "46007": callback.onResult("China Mobile"); break;
		case "46001": case "46006": callback.onResult("China Unicom"); break;
		case "46003": case "46005": case "46011": callback.onResult("China Telecom"); break;
		default: callback.onResult("unknown");
		}
	}
}
