package com.google.android.gms.maps;

/**
 * Stand-in for Google Maps' GoogleMap (play-services-maps): the map a MapView hands to its
 * OnMapReadyCallback. The app only keeps it, so it carries no map members; it knows the view
 * that holds it.
 */
public final class GoogleMap {
    private final MapView view;

    GoogleMap(MapView view) {
        this.view = view;
    }

    MapView getView() {
        return view;
    }
}
