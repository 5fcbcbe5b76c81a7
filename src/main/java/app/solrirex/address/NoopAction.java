package app.solrirex.address;

import com.mapbox.mapboxsdk.location.OnLocationClickListener;

/**
 * a() returns immediately, so running this action has no effect.
 */
public final class NoopAction implements OnLocationClickListener {

    @Override
    public void onLocationComponentClick() {}
}
