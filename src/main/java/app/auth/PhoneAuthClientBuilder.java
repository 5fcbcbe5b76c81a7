/*
 * Supplies the Play services Api with a factory for its phone-auth client type zzw. The services
 * framework calls buildClient with the context, looper, settings and connection callbacks, and the
 * factory forwards them to a new zzw.
 */
package app.auth;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth_api_phone.zzw;

public final class PhoneAuthClientBuilder extends Api.AbstractClientBuilder<zzw, Api.ApiOptions.NoOptions>
{
    public PhoneAuthClientBuilder()
    {
        super();
    }

    @Override
    public final zzw buildClient(
            @NonNull Context context,
            @NonNull Looper looper,
            @NonNull ClientSettings settings,
            @NonNull Api.ApiOptions.NoOptions noOptions,
            @NonNull ConnectionCallbacks callbacks,
            @NonNull OnConnectionFailedListener listener
    ) {
        // The NoOptions argument carries nothing and is not passed on; the connection callbacks
        // and failure listener go straight to the client.
        return new zzw(context, looper, settings, callbacks, listener);
    }
}
