package app.registration;

import android.view.View;
import android.widget.ProgressBar;

import com.sdsmdg.tastytoast.TastyToast;

import network.ResponseCallbacks;

public class ConnectionErrorHandler  implements ResponseCallbacks.ErrorCallback {
    public final AppContextHolder holder;
    public final ProgressBar progressBar ;

    public ConnectionErrorHandler(AppContextHolder holder, ProgressBar progressBar) {
        this.holder = holder;
        this.progressBar = progressBar;
    }

    @Override
    public void onError() {
        // Hides the progress bar before the toast, so the user can retry once the connection is
        // back.
        progressBar.setVisibility(View.GONE);
        TastyToast.makeText(holder.context,"اتصال اینترنت را بررسی کنید .",1,6);
    }
}
