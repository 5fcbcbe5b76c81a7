package app.profile.net;

import android.view.View;
import android.widget.Toast;

import com.example.solrirex.Menu.Profile.Virayesh;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Hides the province progress bar and shows a server error toast on the edit screen. */
public final class EditProvincesErrorListener implements Response.ErrorListener {
    public final Virayesh virayesh;
    public EditProvincesErrorListener(Virayesh v) { this.virayesh = v; }
    @Override
    public void onErrorResponse(VolleyError error) {
        virayesh.provinceProgress.setVisibility(View.GONE);
        Toast.makeText(virayesh,
                "خطا در برقرار ارتباط با سرور...",
                Toast.LENGTH_SHORT).show();
    }
}
