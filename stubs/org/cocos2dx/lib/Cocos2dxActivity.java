// Stand-in for the cocos2d-x engine's activity: a plain Activity with no GL view and no drawing.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	// With no GL thread here, the task runs at once on the caller's thread.
	public void runOnGLThread(Runnable task) {
		// cocos2d-x's own activity instead queues the task on its GL surface view, so there it
		// runs later on the render thread.
		task.run();
	}
}
