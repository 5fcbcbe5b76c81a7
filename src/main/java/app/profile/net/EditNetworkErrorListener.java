package app.profile.net;

import com.example.solrirex.Menu.Profile.Virayesh;

import com.sdsmdg.tastytoast.TastyToast;

import network.ResponseCallbacks;

/** Network error toast for edit screen. */
public final class EditNetworkErrorListener implements ResponseCallbacks.ErrorCallback {
    public final Virayesh virayesh;
    public EditNetworkErrorListener(Virayesh v) { this.virayesh = v; }
    @Override
    public void onErrorResponse() {
        TastyToast.makeText(virayesh,
                "اتصال اینترنت را بررسی کنید .", 1, 6);
    }
}
