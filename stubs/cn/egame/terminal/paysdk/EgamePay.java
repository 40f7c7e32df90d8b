// Stand-in for China Telecom's pay SDK. Bills nothing: a purchase is paid only when a test sets
// `paid`, and an empty toolsAlias is refused. More games and exit are plain dialogs.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import java.util.Map;

public class EgamePay {
	public static final String TAG = "EgamePay";
	public static boolean paid;

	public static void init(Activity activity) {
		Log.i(TAG, "init");
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		Log.i(TAG, "pay " + params);
		String alias = params.get("toolsAlias");
		if (paid && alias != null && !alias.isEmpty())
			listener.paySuccess(params);
		else
			listener.payFailed(params, -1);
	}

	public static void moreGame(Activity activity) {
		new AlertDialog.Builder(activity).setTitle("More games").setMessage("No more games here yet.")
				.setPositiveButton("OK", null).show();
	}

	public static void exit(Activity activity, final EgameExitListener listener) {
		new AlertDialog.Builder(activity).setMessage("Exit the game?")
				.setPositiveButton("Exit", (dialog, which) -> listener.exit())
				.setNegativeButton("Cancel", (dialog, which) -> listener.cancel()).show();
	}
}
