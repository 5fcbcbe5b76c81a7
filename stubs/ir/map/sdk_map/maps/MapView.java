// Stand-in for map.ir's ir.map.sdk_map.maps.MapView (the map.ir SDK is not served): map.ir's MapView is Mapbox's
// MapView with map.ir's tiles, so this one is the Mapbox stand-in as it is.
package ir.map.sdk_map.maps;

import android.content.Context;
import android.util.AttributeSet;

public class MapView extends com.mapbox.mapboxsdk.maps.MapView {
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
