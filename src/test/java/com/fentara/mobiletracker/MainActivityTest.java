/*
 * Robolectric tests that use MainActivity as a user would: they type a number into mobile_no,
 * click search and read the texts of the dialog shown last. The ad classes on this classpath show
 * nothing and only write to android.util.Log, so ads are checked through ShadowLog. Where an ad
 * load is posted to the main looper, the test idles the looper before checking.
 */
package com.fentara.mobiletracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fentara.mobiletracker.dao.Info;
import com.google.android.gms.ads.AdView;
import com.revmob.ads.banner.RevMobBanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	MainActivity activity;

	@Before
	public void start() {
		// setup() runs create, start and resume and makes the activity visible, so its views and
		// ad requests exist before each test body.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * False also when nothing at all was logged under tag; a message must match exactly, not just
	 * contain the text.
	 */
	static boolean logged(String tag, String message) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.equals(message)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * getLatestDialog gives the last dialog shown, so a click that showed none would return an
	 * earlier dialog, or null.
	 */
	Dialog search(String number) {
		((EditText) activity.findViewById(R.id.mobile_no)).setText(number);
		activity.findViewById(R.id.search).performClick();
		return ShadowDialog.getLatestDialog();
	}

	static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	@Test
	public void startShowsLookupScreenBannerAndRewardedVideo() {
		assertTrue(activity.findViewById(R.id.mobile_no) instanceof EditText);
		ViewGroup banner = (ViewGroup) activity.findViewById(R.id.banner);
		assertTrue(banner.getChildAt(0) instanceof RevMobBanner);
		// The rewarded video's load callback is posted to the main looper, so its show can be
		// logged only after idle() runs the queued task.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(logged("RevMob", "rewarded video shown"));
	}

	@Test
	public void indianSeriesShowsCarrierCityAndIndiaAfterFullscreenAd() {
		Dialog dialog = search("9810123456");
		assertTrue(logged("RevMob", "fullscreen shown"));
		assertEquals("9810123456", text(dialog, R.id.mobileno_txt));
		assertEquals("Airtel", text(dialog, R.id.companyname_txt));
		assertEquals("Delhi", text(dialog, R.id.cityName_txt));
		assertEquals("INDIA", text(dialog, R.id.countryName));
	}

	@Test
	public void unknownSeriesFallsBackToUsAreaCode() {
		// No carrier series is expected to match this number, so carrier, city and country come
		// from its leading area code, 212.
		Dialog dialog = search("2125550100");
		assertEquals("Verizon", text(dialog, R.id.companyname_txt));
		assertEquals("New York", text(dialog, R.id.cityName_txt));
		assertEquals("UNITED STATE", text(dialog, R.id.countryName));
	}

	@Test
	public void numberFoundNowhereShowsBuiltInEntryAndCloseClearsField() {
		Dialog dialog = search("5550001234");
		boolean listed = false;
		// Any infolist entry that matches all three shown texts passes, since which built-in entry
		// appears is not fixed; the country here is read from country_txt, not countryName.
		for (Info info : activity.infolist) {
			listed |= info.companyName.equals(text(dialog, R.id.companyname_txt))
					&& info.cityName.equals(text(dialog, R.id.cityName_txt))
					&& info.countryName.equals(text(dialog, R.id.country_txt));
		}
		assertTrue(listed);
		dialog.findViewById(R.id.dialog_close).performClick();
		assertEquals("", ((EditText) activity.findViewById(R.id.mobile_no)).getText().toString());
	}

	@Test
	public void shortOrEmptyInputShowsErrorThatCloses() {
		// An empty field and a seven-digit number are both expected to give the same error dialog.
		for (String number : new String[] { "", "9810123" }) {
			Dialog dialog = search(number);
			assertEquals("Invalid Mobile Number", text(dialog, R.id.error_txt));
			dialog.findViewById(R.id.dialog_close).performClick();
			assertFalse(dialog.isShowing());
		}
	}

	@Test
	public void mapButtonStartsMapActivityWithTheNumber() {
		search("9845001122").findViewById(R.id.dialog_map).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(MapActivity.class.getName(), started.getComponent().getClassName());
		Info info = (Info) started.getSerializableExtra("info");
		assertEquals("9845001122", info.mobileNo);
		assertEquals("Bangalore", info.cityName);
	}

	@Test
	public void myAddsShowsInterstitialOnceLoadedAndLoadsBanner() {
		MyAdds add = new MyAdds(RuntimeEnvironment.getApplication());
		add.showInterstitialAdds("id");
		// Before idle() the posted load has not run, so the interstitial is expected not to be
		// shown yet.
		assertFalse(logged("AdMob", "interstitial id shown"));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(logged("AdMob", "interstitial id shown"));
		add.adView = new AdView(activity);
		add.showBannerAdds();
		assertTrue(logged("AdMob", "banner ad loaded"));
	}
}
