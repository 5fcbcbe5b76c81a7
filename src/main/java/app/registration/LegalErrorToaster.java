package app.registration;

import android.widget.Toast;

import com.example.solrirex.Login.Register_app_hoqoqi;

import network.ResponseCallbacks.ErrorCallback;

public final class LegalErrorToaster implements ErrorCallback {
    public final Register_app_hoqoqi legalActivity;

    public LegalErrorToaster(Register_app_hoqoqi legalActivity) {
        this.legalActivity = legalActivity;
    }

    @Override
    public void onError() {
        Toast.makeText(legalActivity, "خطا در برقرار ارتباط با سرور...", Toast.LENGTH_SHORT).show();
    }
}
