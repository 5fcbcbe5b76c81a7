// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): an ad web view with its content height.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

public class AdWebView extends View {
    public int contentHeight;

    public AdWebView(Context context) {
        super(context);
    }
}
