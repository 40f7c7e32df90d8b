// Stand-in for the game's native (C++) library: a Robolectric shadow of AppActivity's two native
// methods. Each call that reaches the game is logged under the tag "Game".
package com.galtavel.pets;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(AppActivity.class)
public class ShadowAppActivity extends ShadowActivity {
	public static final String TAG = "Game";

	@Implementation
	protected static void buySuccess(String orderid, boolean paySucessed) {
		Log.i(TAG, "buySuccess " + orderid + " " + paySucessed);
	}

	@Implementation
	protected static void exitCocos2dX() {
		Log.i(TAG, "exitCocos2dX");
	}
}
