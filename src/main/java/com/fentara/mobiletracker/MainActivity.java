/*
 * Takes a phone number typed by the user, looks up its first four characters in the local
 * database, and shows operator, city and country in a dialog. When the lookup returns null, it
 * shows an entry picked at random from a fixed in-memory list instead. Either dialog's map button
 * stores the typed number in the Info and passes it to MapActivity through the "info" intent
 * extra. RevMob ads run alongside: onCreate starts the session, adds a banner and requests a
 * rewarded video, and a fullscreen ad is shown on each search tap and when a detail dialog is
 * closed.
 */
package com.fentara.mobiletracker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.revmob.RevMob;
import com.revmob.RevMobAdsListener;
import com.revmob.ads.banner.RevMobBanner;
import com.revmob.ads.fullscreen.RevMobFullscreen;
import com.revmob.ads.link.RevMobLink;
import com.revmob.ads.popup.RevMobPopup;
import com.fentara.mobiletracker.dao.Info;
import com.vp.database.MyDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MainActivity extends Activity implements OnClickListener {

	/**
	 * Container from the layout that receives the RevMob banner in onCreate.
	 */
	LinearLayout lay;
	Button btn_search;
	private MyDatabase db;
	EditText mobileNo_et;
	/**
	 * Shared ad helper, created in onCreate and reused by onClick and both detail dialogs' close
	 * buttons.
	 */
	MyAdds add;
	private RevMob revmob;
	RevMobBanner banner;
	RevMobFullscreen fullscreen;
	RevMobLink link;
	/**
	 * Assigned by loadRewardedVideo; the listener's onRevMobVideoLoaded shows it.
	 */
	RevMobFullscreen rewardedVideo;
	RevMobFullscreen video;
	RevMobPopup popup;
	/**
	 * Filled by initlizeFakeMobileInfo and read by getFakeMobileInfo whenever the database has no
	 * row for a prefix.
	 */
	List<Info> infolist;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		lay = (LinearLayout) findViewById(R.id.banner);
		initlizeViews();
		// The session must start before loadRewardedVideo, which calls createRewardedVideo on
		// revmob and would hit a null field otherwise.
		revmob = RevMob.start(this);
		// The list is built before any click can reach getFakeMobileInfo, so the random pick draws
		// from it rather than from the single fallback entry.
		initlizeFakeMobileInfo();
		add = new MyAdds(this);
		add.showRevMobBannner(this, lay);
		loadRewardedVideo();
	}

	public void initlizeViews() {
		db = new MyDatabase(this);
		btn_search = (Button) findViewById(R.id.search);
		mobileNo_et = (EditText) findViewById(R.id.mobile_no);
		btn_search.setOnClickListener(this);
	}

	/**
	 * Set to true and never reassigned in this class, so loadRewardedVideo creates the video
	 * directly and the runOnUiThread branch is not taken.
	 */
	boolean useUIThread = true;
	Activity currentActivity;

	/**
	 * Only onRevMobVideoLoaded acts; every other callback is empty, so load failures and
	 * dismissals are ignored.
	 */
	RevMobAdsListener revmobListener = new RevMobAdsListener() {
		@Override
		public void onRevMobSessionIsStarted() {
		}

		@Override
		public void onRevMobSessionNotStarted(final String message) {
		}

		@Override
		public void onRevMobAdReceived() {
		}

		@Override
		public void onRevMobAdNotReceived(final String message) {
		}

		@Override
		public void onRevMobAdDismissed() {
		}

		@Override
		public void onRevMobAdClicked() {
		}

		@Override
		public void onRevMobAdDisplayed() {
		}

		// Video Listeners
		@Override
		public void onRevMobVideoLoaded() {
			// Shows the rewarded video as soon as it has loaded; the null check skips this if the
			// field has not been assigned.
			if (rewardedVideo != null) {
				rewardedVideo.showRewardedVideo();
			}
		}

		@Override
		public void onRevMobVideoNotCompletelyLoaded() {
		}

		@Override
		public void onRevMobVideoStarted() {
		}

		@Override
		public void onRevMobVideoFinished() {
		}

		@Override
		public void onRevMobRewardedVideoLoaded() {
		}

		@Override
		public void onRevMobRewardedVideoNotCompletelyLoaded() {
		}

		@Override
		public void onRevMobRewardedPreRollDisplayed() {
		}

		@Override
		public void onRevMobRewardedVideoStarted() {
		}

		@Override
		public void onRevMobRewardedVideoFinished() {
		}

		@Override
		public void onRevMobRewardedVideoCompleted() {
		}

		@Override
		public void onRevMobEulaIsShown() {
		}

		@Override
		public void onRevMobEulaWasAcceptedAndDismissed() {
		}

		@Override
		public void onRevMobEulaWasRejected() {
		}
	};

	/**
	 * Requests a rewarded video with revmobListener attached, so display happens later in that
	 * listener rather than here.
	 */
	public void loadRewardedVideo() {
		if (useUIThread) {
			rewardedVideo = revmob.createRewardedVideo(this, revmobListener);
		} else {
			runOnUiThread(new Runnable() {
				public void run() {
					rewardedVideo = revmob.createRewardedVideo(MainActivity.this, revmobListener);
				}
			});
		}
	}

	@Override
	public void onClick(View v) {
		// Only the search button is registered with this listener in initlizeViews, but the check
		// keeps other views from starting a search.
		if (v.equals(btn_search)) {
			add.showReveMobFullScreen(this);
			// Only length is checked, not digits: "03001234567" has 11 characters and passes with
			// prefix "0300", while "12345" shows the error dialog.
			if (mobileNo_et.getText().toString().length() >= 8) {

				String no = mobileNo_et.getText().toString().substring(0, 4);
				Log.i("Hello", "value " + no);
				// The first four characters are the database key; a null result means no row
				// matches, which selects the randomly picked entry.
				Info info = db.getMobileNoInfo(no);
				if (info != null) {
					showDeailDialog(info, mobileNo_et.getText().toString());
				} else {
					Info info1 = getFakeMobileInfo();
					showFakeMobileDetail(info1, mobileNo_et.getText().toString());
				}
			} else {
				showError("Invalid Mobile Number");
			}

		}
	}

	/**
	 * Fills the fake-detail layout, whose country view id differs from the one in the real-detail
	 * layout. Its map and close buttons both clear the input field; closing also shows a
	 * fullscreen ad after dismissing.
	 */
	public void showFakeMobileDetail(final Info info, final String no) {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_fake_mobileno_detail);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		Button map = (Button) dialog.findViewById(R.id.dialog_map);
		Button close = (Button) dialog.findViewById(R.id.dialog_close);

		TextView mobileNo = (TextView) dialog
				.findViewById(R.id.mobileno_txt);
		TextView companyName = (TextView) dialog
				.findViewById(R.id.companyname_txt);
		TextView cityName = (TextView) dialog
				.findViewById(R.id.cityName_txt);
		TextView countryName = (TextView) dialog.findViewById(R.id.country_txt);
		

		// Concatenating with "" turns a null field into the text "null" instead of throwing.
		mobileNo.setText("" + no);
		companyName.setText("" + info.companyName);
		cityName.setText("" + info.cityName);
		countryName.setText("" + info.countryName);
		map.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent i = new Intent(MainActivity.this, MapActivity.class);
				// The Info here is the same object held in infolist, so the typed number stays on
				// that list entry until a later pick overwrites it.
				info.mobileNo = no;
				i.putExtra("info", info);
				startActivity(i);
				mobileNo_et.setText("");
				dialog.dismiss();
			}
		});

		close.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				mobileNo_et.setText("");
				add.showReveMobFullScreen(MainActivity.this);
			}
		});

		dialog.show();
	}

	/**
	 * Builds 17 entries, each with an empty mobile number that the map button fills in later; each
	 * call replaces the whole list.
	 */
	public void initlizeFakeMobileInfo() {
		infolist = new ArrayList<Info>();
		infolist.add(new Info("", "China Mobile", "Beijing", "CHINA"));
		infolist.add(new Info("", "ZONG", "Lahore", "PAKISTAN"));
		infolist.add(new Info("", "Telenor", "Karachi", "PAKISTAN"));
		infolist.add(new Info("", "Jazz", "Islamabad", "PAKISTAN"));
		infolist.add(new Info("", "Ufone", "Faislabad", "PAKISTAN"));
		infolist.add(new Info("", "China Mobile", "Bangkok", "Thailand"));
		infolist.add(new Info("", "China Mobile", "Hat Yai", "Thailand"));
		infolist.add(new Info("", "Telenor", "Hat Yai", "Denmark"));
		infolist.add(new Info("", "T-Mobile Austria", "Copenhagen", "Austria"));
		infolist.add(new Info("", "Zain", "Manama", "Bahrain"));
		infolist.add(new Info("", "Royal Court", "Manama", "Bahrain"));
		infolist.add(new Info("", "STC", "Madina", "Saudi Arabia"));
		infolist.add(new Info("", "TeleTalk", "Dahaka", "Bangladesh"));
		infolist.add(new Info("", "Vip mobile", "Novi Sad", "Serbia"));
		infolist.add(new Info("", "Vip mobile", "Kragujevac", "Serbia"));
		infolist.add(new Info("", "Etisalat", "Minya", "Egypt"));
		infolist.add(new Info("", "Etisalat", "Cairo", "Egypt"));

	}

	/**
	 * Picks an index uniformly in [0, size) with a new Random on each call, so repeated searches
	 * for the same number can show different entries. The fixed fallback is returned only when the
	 * list was never built.
	 */
	public Info getFakeMobileInfo() {
		Info info;
		Random r = new Random();
		if (infolist != null) {
			int index = r.nextInt(infolist.size());

			info = infolist.get(index);
		} else {
			info = new Info("", "Etisalat", "Cairo", "Egypt");
		}

		return info;
	}

	/**
	 * Same flow as showFakeMobileDetail but with the database-backed layout; here the input field
	 * is not cleared, and closing shows the fullscreen ad before dismissing.
	 */
	public void showDeailDialog(final Info info, final String no) {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_mobileno_detail);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		Button map = (Button) dialog.findViewById(R.id.dialog_map);
		Button close = (Button) dialog.findViewById(R.id.dialog_close);

		TextView mobileNo = (TextView) dialog
				.findViewById(R.id.mobileno_txt);
		TextView companyName = (TextView) dialog
				.findViewById(R.id.companyname_txt);
		TextView cityName = (TextView) dialog
				.findViewById(R.id.cityName_txt);
		TextView countryName = (TextView) dialog.findViewById(R.id.countryName);
		

		mobileNo.setText("" + no);
		if (!info.equals("null")) {
			companyName.setText("" + info.companyName);
		}
		cityName.setText("" + info.cityName);
		countryName.setText("" + info.countryName);
		map.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent i = new Intent(MainActivity.this, MapActivity.class);
				info.mobileNo = no;
				i.putExtra("info", info);
				startActivity(i);
				dialog.dismiss();
			}
		});

		close.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				add.showReveMobFullScreen(MainActivity.this); 
				dialog.dismiss();
			}
		});

		dialog.show();

	}

	/**
	 * Shows a title-less dialog with the given message; its close button only dismisses it.
	 */
	public void showError(String message) {
		final Dialog dialog = new Dialog(MainActivity.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.error_dialog);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		Button close = (Button) dialog.findViewById(R.id.dialog_close);
		TextView error_txt = (TextView) dialog.findViewById(R.id.error_txt);
		error_txt.setText("" + message);
		close.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

}
