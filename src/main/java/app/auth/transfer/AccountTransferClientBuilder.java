/*
 * Supplies the Api framework with a client factory: buildClient passes the context, Looper,
 * settings, options object and both connection callbacks unchanged into a newly constructed zzap.
 */
package app.auth.transfer;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.accounttransfer.zzr;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth.zzap;

/**
 * Creates the client for this Api. obj must be a zzr, or the cast throws ClassCastException.
 */
public final class AccountTransferClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // No state is kept between calls, and each call returns a new client, so one builder
        // instance can serve any number of builds.
        return new zzap(context, looper, clientSettings, (zzr) obj, connectionCallbacks, onConnectionFailedListener);
    }
}
