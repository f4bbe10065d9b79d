// Stand-in for the Google Maps SDK's map (not the real library): it renders nothing; it keeps the
// markers and the camera that the app sets and logs them under "GoogleMaps".
package com.google.android.gms.maps;

import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

	public interface CancelableCallback {
	}

	public final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();
	public LatLng cameraTarget;
	public float cameraZoom;
	private final UiSettings uiSettings = new UiSettings();

	public void setMyLocationEnabled(boolean enabled) {
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	public void addMarker(MarkerOptions options) {
		markers.add(options);
		Log.i("GoogleMaps", "marker " + options.title + " at " + options.position);
	}

	public void moveCamera(CameraUpdate update) {
		if (update.target != null) {
			cameraTarget = update.target;
		}
		cameraZoom = update.zoom;
		Log.i("GoogleMaps", "camera at " + cameraTarget + " zoom " + cameraZoom);
	}

	/**
	 * Moves at once, ignoring durationMs and callback; the real map animates, then reports to the
	 * callback.
	 */
	public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
		moveCamera(update);
	}
}
