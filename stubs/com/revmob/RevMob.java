// Stand-in for the RevMob ads SDK (not the real library): it shows no ads and writes what it would
// show to android.util.Log under the tag "RevMob".
package com.revmob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.revmob.ads.banner.RevMobBanner;
import com.revmob.ads.fullscreen.RevMobFullscreen;

public class RevMob {

	public static RevMob start(Activity activity) {
		Log.i("RevMob", "session started for " + activity.getClass().getSimpleName());
		return new RevMob();
	}

	public RevMobBanner createBanner(Activity activity) {
		return new RevMobBanner(activity);
	}

	/**
	 * Ignores listener, so no callback fires; RevMob reports ad events to it.
	 */
	public RevMobFullscreen createFullscreen(Activity activity, RevMobAdsListener listener) {
		return new RevMobFullscreen();
	}

	/** The video loads later, on the main looper, as a real ad load does. */
	public RevMobFullscreen createRewardedVideo(Activity activity, final RevMobAdsListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				Log.i("RevMob", "rewarded video loaded");
				listener.onRevMobVideoLoaded();
			}
		});
		return new RevMobFullscreen();
	}
}
