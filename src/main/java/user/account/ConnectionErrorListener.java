package user.account;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.sdsmdg.tastytoast.TastyToast;

import response.ResponseCallbacks;

public final class ConnectionErrorListener implements ResponseCallbacks.ErrorListener {
    public final ContextHolder contextHolder;
    public final Button button;
    public final ProgressBar progressBar;

    public ConnectionErrorListener(ContextHolder contextHolder, Button button, ProgressBar progressBar) {
        this.contextHolder = contextHolder;
        this.button = button;
        this.progressBar = progressBar;
    }

    @Override
    public void onError() {
        button.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        TastyToast.makeText(contextHolder.context, "اتصال اینترنت را برسی کنید .", Toast.LENGTH_LONG, 6);
    }
}
