// Stand-in for the AdMob SDK's banner view (not the real library): it shows no ad and logs under
// "AdMob" that one was loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context) {
		super(context);
	}

	public void loadAd(AdRequest request) {
		Log.i("AdMob", "banner ad loaded");
	}
}
