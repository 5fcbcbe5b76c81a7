package app.ads.internal;

import com.google.android.gms.internal.ads.zzapi;

/**
 * Runnable that sends the "surfaceDestroyed" event to the web view.
 */
public final class SurfaceDestroyedTask implements Runnable {
    public final zzapi webView;
    public SurfaceDestroyedTask(zzapi webView){
        this.webView = webView;
    }

    @Override
    public final void run() {
        String[] array = new String[0];
        webView.k("surfaceDestroyed", array);
    }

}
