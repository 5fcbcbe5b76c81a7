// Stand-in for play-services-iid's service binder (not served): the service it hands intents to.
package com.google.android.gms.iid;

public class zzi {
    public zze f;
}
