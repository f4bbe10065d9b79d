/*
 * Robolectric tests for MapActivity with Geocoder replaced by ShadowPlaceGeocoder, which answers
 * from a static map that tests fill and throws IOException for the name "Offline". Each test
 * passes an Info under "info", builds the activity and reads either the markers and camera kept by
 * GoogleMap or the error dialog.
 */
package com.fentara.mobiletracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.widget.TextView;

import com.fentara.mobiletracker.dao.Info;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapActivityTest.ShadowPlaceGeocoder.class)
public class MapActivityTest {

	/** The device's geocoding service: it knows the addresses that a test gives it. */
	@Implements(Geocoder.class)
	public static class ShadowPlaceGeocoder {
		/**
		 * Static, so entries put by one test stay for later tests in the same JVM; nothing here
		 * clears them.
		 */
		static final Map<String, List<Address>> places = new HashMap<String, List<Address>>();

		@Implementation
		protected List<Address> getFromLocationName(String name, int maxResults) throws IOException {
			if (name.equals("Offline")) {
				throw new IOException("Service not Available");
			}
			List<Address> found = places.containsKey(name) ? places.get(name) : new ArrayList<Address>();
			// An unknown name gives an empty list, not null; the result is capped at maxResults,
			// e.g. three stored addresses with maxResults 1 return only the first.
			return found.subList(0, Math.min(maxResults, found.size()));
		}
	}

	@Test
	public void marksTheGeocodedCityAndMovesCameraThere() {
		Address delhi = new Address(Locale.getDefault());
		delhi.setLatitude(28.61);
		delhi.setLongitude(77.21);
		ShadowPlaceGeocoder.places.put("Delhi", List.of(delhi));
		Intent intent = new Intent().putExtra("info", new Info("9810123456", "Airtel", "Delhi", "INDIA"));
		MapActivity activity = Robolectric.buildActivity(MapActivity.class, intent).setup().get();

		// getMap() is non-null only once the fragment's view exists, which setup() ensures.
		GoogleMap map = ((MapFragment) activity.getFragmentManager().findFragmentById(R.id.map)).getMap();
		assertEquals(1, map.markers.size());
		MarkerOptions marker = map.markers.get(0);
		assertEquals("Delhi\nAirtel", marker.title);
		assertEquals(28.61, marker.position.latitude, 0);
		assertEquals(77.21, marker.position.longitude, 0);
		assertEquals(R.drawable.mark_red, marker.icon.resourceId);
		// Same object, not just equal coordinates: the camera is expected to move to the marker's
		// own LatLng.
		assertSame(marker.position, map.cameraTarget);
	}

	@Test
	public void withoutInfoOrWhenGeocodingFailsSaysUnableToLocate() {
		// No intent extras, so the activity has no Info to geocode.
		Robolectric.buildActivity(MapActivity.class).setup();
		TextView error = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.error_txt);
		assertEquals("Unable to locate", error.getText().toString());

		// Clears the recorded dialogs so the next check cannot pass on the first activity's
		// dialog.
		ShadowDialog.reset();
		Intent intent = new Intent().putExtra("info", new Info("9810123456", "Airtel", "Offline", "INDIA"));
		Robolectric.buildActivity(MapActivity.class, intent).setup();
		error = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.error_txt);
		assertEquals("Unable to locate", error.getText().toString());
	}
}
