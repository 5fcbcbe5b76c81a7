// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): a flag key and its value.
package com.google.android.gms.internal.ads;

public class zzna<T> {
    public T value;
}
