/*
 * Supplies the Google Play services client for an Api by constructing a zah from the given
 * context, looper, client settings and both connection listeners.
 */
package app.gms;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.service.zah;

public final class GmsClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The options object obj is not passed on, so any Api options are ignored by this builder.
        return new zah(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
