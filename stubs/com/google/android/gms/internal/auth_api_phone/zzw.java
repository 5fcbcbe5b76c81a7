// Stand-in for play-services-auth-api-phone's SMS retriever client: the served class lives in the package
// `com.google.android.gms.internal.auth-api-phone`, which Java source cannot name. Same constructor,
// service names and API version as the served one.
package com.google.android.gms.internal.auth_api_phone;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class zzw extends GmsClient<IInterface> {
    public zzw(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        super(context, looper, 126, settings, callbacks, listener);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return binder.queryLocalInterface(getServiceDescriptor());
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
    }
}
