// Stand-in for the Google Maps SDK's marker image (not the real library): the drawable it is made of.
package com.google.android.gms.maps.model;

public class BitmapDescriptor {

	public final int resourceId;

	BitmapDescriptor(int resourceId) {
		this.resourceId = resourceId;
	}
}
