// Stand-in for China Mobile's game billing SDK. Bills nothing: a purchase is paid only when a test
// sets `paid`, and an empty billing index is refused. Exit asks the player in a plain dialog.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.unicom.dcLoader.Utils;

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

	// The carrier rule (MCC+MNC to carrier) is the China Unicom stand-in's; both SDKs read the same SIM.
	public static void CheckOperator(Context context, IOperatorCallback callback) {
		callback.onResult(Utils.getInstances().getSimType(context));
	}
}
