// Stand-in for the TalkingData game analytics SDK: keeps and logs what it is started with, sends nothing.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TalkingDataGA {
	public static int sPlatformType;
	public static String appId;
	public static String channelId;

	public static void init(Context context, String appId, String channelId) {
		TalkingDataGA.appId = appId;
		TalkingDataGA.channelId = channelId;
		Log.i("TalkingDataGA", "init appId=" + appId + " channel=" + channelId + " platform=" + sPlatformType);
	}
}
