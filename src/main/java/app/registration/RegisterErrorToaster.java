package app.registration;

import android.widget.Toast;

import com.example.solrirex.Login.Register_app;

import network.ResponseCallbacks.ErrorCallback;

public final class RegisterErrorToaster implements ErrorCallback {
    public final Register_app registerActivity;

    public RegisterErrorToaster(Register_app registerActivity) {
        this.registerActivity = registerActivity;
    }

    @Override
    public void onError() {
        Toast.makeText(registerActivity, "خطا در برقرار ارتباط با سرور...", Toast.LENGTH_SHORT).show();
    }
}
