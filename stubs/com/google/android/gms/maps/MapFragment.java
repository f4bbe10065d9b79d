// Stand-in for the Google Maps SDK's map fragment (not the real library): its view is a plain,
// empty view and its map draws nothing. getMap() is null until the view exists, as the real one's.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MapFragment extends Fragment {

	private GoogleMap map;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return new FrameLayout(getActivity());
	}

	public GoogleMap getMap() {
		if (map == null && getView() != null) {
			map = new GoogleMap();
		}
		return map;
	}
}
