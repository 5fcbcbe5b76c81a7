// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): a protobuf-lite message, and its default instance by class.
package com.google.android.gms.internal.ads;

public abstract class zzbbo {
    public static zzbbo o(Class<? extends zzbbo> type) throws ReflectiveOperationException {
        return type.getDeclaredConstructor().newInstance();
    }

    public abstract Object l(int method);
}
