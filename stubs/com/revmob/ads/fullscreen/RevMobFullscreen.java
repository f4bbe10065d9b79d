// Stand-in for the RevMob ads SDK's fullscreen ad (not the real library): showing it only logs
// under "RevMob".
package com.revmob.ads.fullscreen;

import android.util.Log;

public class RevMobFullscreen {

	public void show() {
		Log.i("RevMob", "fullscreen shown");
	}

	public void showRewardedVideo() {
		Log.i("RevMob", "rewarded video shown");
	}
}
