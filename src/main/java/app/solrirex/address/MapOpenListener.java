/*
 * Click listener on the Map2 screen that opens Addpasmand with the latitude and longitude given at
 * construction as "lat" and "lon" string extras.
 */
package app.solrirex.address;

import android.content.Intent;
import android.view.View;

import com.example.solrirex.Menu.Addpasmand.addrespasman.Addpasmand;
import com.example.solrirex.Menu.Addpasmand.addrespasman.Map2;

public final class MapOpenListener implements View.OnClickListener {

    public final Map2 map;
    public final String lat;
    public final String lon;

    /**
     * The coordinates are fixed when the listener is made, so a later position needs a new
     * listener.
     */
    public MapOpenListener(Map2 map, String lat, String lon) {
        this.map = map;
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.map, Addpasmand.class);
        intent.putExtra("lat", this.lat);
        intent.putExtra("lon", this.lon);
        this.map.startActivity(intent);
    }
}
