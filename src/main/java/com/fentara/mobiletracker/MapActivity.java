/*
 * Receives an Info through the "info" intent extra and places a marker at its city on a map taken
 * from the layout's MapFragment. onCreate obtains the map first so the later geocoding step can
 * draw on it, then shows a fullscreen ad and a banner. If the extra is missing or geocoding
 * throws, a dialog reads "Unable to locate". onResume tries again to obtain the map when an
 * earlier attempt returned null.
 */
package com.fentara.mobiletracker;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.fentara.mobiletracker.dao.Info;
import com.vp.location.AlertDialogManager;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Shows the city of a looked-up number as a marker on the map.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class MapActivity extends Activity {
	/**
	 * Set from the intent extra in onCreate; serarchLocation reads this field.
	 */
	Info info;
	AdView adView;
	private InterstitialAd interstitial;
	Display display;
	View view;
	LinearLayout lay;
	RelativeLayout btn_req_scoobeez;
	TextView scobe_xl_txt, scobe_min_txt;
	RelativeLayout scoobeez_min, scoobeez_xl;
	FrameLayout btn_menu;
	LinearLayout footer_lay;
	Dialog scoobeezRequestDialog;
	FragmentManager fm = null;
	MyAdds add;
	AlertDialogManager alert = new AlertDialogManager();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.map);
		initilizeMap();

		add = new MyAdds(MapActivity.this);
		add.showReveMobFullScreen(MapActivity.this);
		lay = (LinearLayout) findViewById(R.id.banner);
		add.showRevMobBannner(this, lay);

		// getSerializableExtra returns null when no "info" extra was put, which selects the error
		// branch.
		info = (Info) getIntent().getSerializableExtra("info");
		if (info != null) {
			serarchLocation(info);
		} else {
			showError("Unable to locate");
		}

	}

	public void showError(String message) {
		final Dialog dialog = new Dialog(MapActivity.this);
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

	/**
	 * Note that this may be null if the Google Play services APK is not
	 * available.
	 */
	private GoogleMap map;
	private SupportMapFragment fragment;

	/**
	 * Geocodes info.cityName from the field, not the name parameter. At most 2 results are
	 * requested, and only the first is used. An IOException is logged and shown in the error
	 * dialog.
	 */
	public void serarchLocation(Info name) {
		Geocoder coder = new Geocoder(this, Locale.getDefault());
		List<Address> address = null;

		try {
			address = coder.getFromLocationName(info.cityName, 2);
			// A marker is drawn only when the map exists and the geocoder returned at least one
			// address; otherwise nothing is drawn and no error is shown.
			if (map != null && address.size() > 0) {
				Double lat = address.get(0).getLatitude();
				Double lon = address.get(0).getLongitude();
				Log.d("lat-long", lat + "......." + lon);

				LatLng user = new LatLng(lat, lon);
				map.addMarker(new MarkerOptions()
						.position(user)
						.title(info.cityName + "\n" + info.companyName)
						.icon(BitmapDescriptorFactory
								.fromResource(R.drawable.mark_red)));
				// The camera jumps to zoom 15 at the city, then animates out to zoom 10 over 2000
				// ms, so the view ends wider than its first frame.
				map.moveCamera(CameraUpdateFactory.newLatLngZoom(user, 15));
				map.animateCamera(CameraUpdateFactory.zoomTo(10), 2000, null);
			}
		} catch (IOException e) {
			e.printStackTrace();
			showError("Unable to locate");
		}

	}

	/**
	 * Obtains the map from the layout's map fragment if that has not been done
	 * yet; also called from {@link #onResume()}.
	 */
	@SuppressLint("NewApi")
	private void initilizeMap() {
		// getMap may return null; then the toast is shown and map stays null, so the next onResume
		// call tries again.
		if (map == null) {
			map = ((MapFragment) getFragmentManager().findFragmentById(R.id.map))
					.getMap();
			// check if map is created successfully or not
			if (map == null) {
				Toast.makeText(getApplicationContext(),
						"Sorry! unable to create maps", Toast.LENGTH_SHORT)
						.show();
			} else {
				// Turns on the my-location layer and its button, and hides the zoom controls.
				map.setMyLocationEnabled(true);

				map.getUiSettings().setMyLocationButtonEnabled(true);
				map.getUiSettings().setZoomControlsEnabled(false);
			}

		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// After a successful call in onCreate, this call does nothing because map is no longer
		// null.
		initilizeMap();
	}

}
