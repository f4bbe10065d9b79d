// Stand-in for the RevMob ads SDK's banner (not the real library): an empty view that logs under
// "RevMob" that it was placed.
package com.revmob.ads.banner;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

public class RevMobBanner extends FrameLayout {

	public RevMobBanner(Activity activity) {
		super(activity);
		Log.i("RevMob", "banner created");
	}
}
