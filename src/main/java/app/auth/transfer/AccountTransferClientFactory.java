/*
 * Builds the same client as AccountTransferClientBuilder: buildClient casts the options object,
 * then passes it with the context, Looper, settings and both callbacks into a new zzap.
 */
package app.auth.transfer;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.accounttransfer.zzr;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth.zzap;

public final class AccountTransferClientFactory extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
         // Throws ClassCastException unless obj is a zzr.
         zzr options = (zzr) obj;
        // The factory has no fields, so a fresh client is created on every call.
        return new zzap(context, looper, clientSettings, options, connectionCallbacks, onConnectionFailedListener);
    }
}
