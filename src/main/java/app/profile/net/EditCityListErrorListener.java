package app.profile.net;

import android.view.View;
import android.widget.Toast;

import com.example.solrirex.Menu.Profile.Virayesh;

import network.ResponseCallbacks;

/** Hides the province progress bar and shows a server error toast on the edit screen. */
public final class EditCityListErrorListener implements ResponseCallbacks.ErrorCallback {
    public final Virayesh virayesh;
    public EditCityListErrorListener(Virayesh v) { this.virayesh = v; }
    @Override
    public void onErrorResponse() {
        virayesh.provinceProgress.setVisibility(View.GONE);
        Toast.makeText(virayesh,
                "خطا در برقرار ارتباط با سرور...",
                Toast.LENGTH_SHORT).show();
    }
}
