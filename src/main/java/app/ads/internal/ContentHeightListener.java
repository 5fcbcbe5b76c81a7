/*
 * Message listener that reads a "height" entry and parses it as an integer. When the result
 * differs from the stored web view's content height, it stores the new value and requests a new
 * layout.
 */
package app.ads.internal;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.gmsg.zzv;
import com.google.android.gms.internal.ads.AdWebView;
import com.google.android.gms.internal.ads.zzane;

import java.util.Map;

/**
* Updates the web view's content height from the "height" value.
*/
public final class ContentHeightListener implements zzv {
    public final Object webView;
    public ContentHeightListener(Object webView){
        this.webView = webView;
    }

    /**
     * The first argument is ignored; the target is always the web view passed to the constructor.
     */
    @Override public final void zza(Object webViewObject, Map dataMap) {
        if (dataMap == null) {
        return;
    }
        String contentHeight = (String) dataMap.get("height");
        if (TextUtils.isEmpty(contentHeight)) {
        return;
    }
        try {
        int contentHeightInDb = Integer.parseInt(contentHeight);

            synchronized (((AdWebView) webView)) {
            // Skipping equal heights avoids a needless relayout.
            if (((AdWebView) webView).contentHeight != contentHeightInDb) {
                ((AdWebView) webView).contentHeight = contentHeightInDb;
                ((AdWebView) webView).requestLayout();
            }
        }
    } catch (Exception ex) {
            // A non-numeric height, or a stored object that is not an AdWebView, ends up here and
            // is only logged.
            zzane.e("Exception occurred while getting webview content height", ex);
    }
    }

}
