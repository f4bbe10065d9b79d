/*
 * Wraps ad display for activities. The RevMob helpers start a session and create a new ad on every
 * call, using the Activity passed in. The Google Mobile Ads interstitial path loads an ad by unit
 * id and shows it from its load callback, using the Context given to the constructor.
 */
package com.fentara.mobiletracker;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.revmob.RevMob;
import com.revmob.ads.banner.RevMobBanner;
import com.revmob.ads.fullscreen.RevMobFullscreen;

public class MyAdds {

	AdView adView;
	private InterstitialAd interstitial;
	Context context;
	View view;
	RevMobFullscreen video;

	public MyAdds(Context context) {
		this.context = context;
	}

	/**
	 * Creates a new fullscreen ad with no listener on every call and shows it right away.
	 */
	public void showReveMobFullScreen(Activity context) {
		RevMob revmob = RevMob.start(context);
		RevMobFullscreen fullscreen = revmob.createFullscreen(context, null);
		fullscreen.show();
	}

	/**
	 * Appends a new banner to the given ViewGroup, so each call adds one more banner.
	 */
	public void showRevMobBannner(Activity cont, ViewGroup view) {
		RevMob revmob = RevMob.start(cont);
		RevMobBanner banner = revmob.createBanner(cont);
		view.addView(banner);
	}

	public void showBannerAdds() {
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	/**
	 * Requires showInterstitialAdds to have run first, because interstitial is assigned only
	 * there.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	public void showInterstitialAdds(String id) {
		// Create the interstitial.
		interstitial = new InterstitialAd(context);
		interstitial.setAdUnitId(id);

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);

		// Set the listener to display an interstitial when it's loaded.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// Goes through the isLoaded check in displayInterstitial before showing.
				displayInterstitial();

			}
			
			
		});
	}

}
