package app.registration;

import android.view.View;
import android.widget.Toast;

import com.example.solrirex.Login.Register_app;

import network.ResponseCallbacks.ErrorCallback;

public final class RegisterErrorHandler2 implements ErrorCallback {
    public final Register_app registerActivity;

    public RegisterErrorHandler2(Register_app registerActivity) {
        this.registerActivity = registerActivity;
    }

    @Override
    public void onError() {
        registerActivity.secondProgressBar.setVisibility(View.GONE);
        Toast.makeText(registerActivity, "خطا در برقرار ارتباط با سرور...", Toast.LENGTH_SHORT).show();
    }
}
