// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): the Custom Tabs connection that URLs are pinged through.
package com.google.android.gms.internal.ads;

import binding.ServiceHandle;
import binding.ServiceSession;

public class zzoh {
    public ServiceSession a;
    public ServiceHandle b;
    public zzbfx c;
}
