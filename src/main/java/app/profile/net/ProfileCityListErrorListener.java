package app.profile.net;

import android.view.View;
import android.widget.Toast;

import com.example.solrirex.Menu.Profile.Profile_user;

import network.ResponseCallbacks;

/** Hides the province progress bar and shows a server error toast. */
public final class ProfileCityListErrorListener implements ResponseCallbacks.ErrorCallback {

    public final Profile_user profile;

    public ProfileCityListErrorListener(Profile_user profile) {
        this.profile = profile;
    }

    @Override
    public void onErrorResponse() {
        profile.provinceProgress.setVisibility(View.GONE);
        Toast.makeText(profile,
                "خطا در برقرار ارتباط با سرور...",
                Toast.LENGTH_SHORT).show();
    }
}
