// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): the Custom Tabs service connection.
package com.google.android.gms.internal.ads;

import android.content.ServiceConnection;

public interface zzbfx extends ServiceConnection {
}
