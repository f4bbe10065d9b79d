// Stand-in for the RevMob ads SDK's listener (not the real library): the callbacks an app receives.
package com.revmob;

public interface RevMobAdsListener {
	void onRevMobSessionIsStarted();
	void onRevMobSessionNotStarted(String message);
	void onRevMobAdReceived();
	void onRevMobAdNotReceived(String message);
	void onRevMobAdDismissed();
	void onRevMobAdClicked();
	void onRevMobAdDisplayed();
	void onRevMobVideoLoaded();
	void onRevMobVideoNotCompletelyLoaded();
	void onRevMobVideoStarted();
	void onRevMobVideoFinished();
	void onRevMobRewardedVideoLoaded();
	void onRevMobRewardedVideoNotCompletelyLoaded();
	void onRevMobRewardedPreRollDisplayed();
	void onRevMobRewardedVideoStarted();
	void onRevMobRewardedVideoFinished();
	void onRevMobRewardedVideoCompleted();
	void onRevMobEulaIsShown();
	void onRevMobEulaWasAcceptedAndDismissed();
	void onRevMobEulaWasRejected();
}
