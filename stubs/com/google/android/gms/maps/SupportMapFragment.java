// Stand-in for the Google Maps SDK's support map fragment (not the real library): the app only
// declares one.
package com.google.android.gms.maps;

public class SupportMapFragment extends android.support.v4.app.Fragment {
}
