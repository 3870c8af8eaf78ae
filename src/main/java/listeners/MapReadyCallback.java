/*
 * The Maps SDK hands over the GoogleMap through onMapReady, and the field keeps that reference,
 * replacing any earlier one if it is called again.
 */
package listeners;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Receives the help centre's map once the MapView has it ready; the map is kept for the screen.
 */
public final class MapReadyCallback implements OnMapReadyCallback {
    /** The ready map, null until onMapReady has run. */
    public GoogleMap map;

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
    }
}
