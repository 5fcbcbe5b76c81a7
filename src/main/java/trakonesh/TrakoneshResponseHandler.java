/*
 * Parses the JSON array of withdrawal records that Volley delivers on success and shows them in
 * the Trakonesh screen's list. The progress bar is hidden first, then each element becomes a
 * Bardasht, and a new TrakoneshAdapter over the result is set on the screen's RecyclerView.
 * Elements that fail to parse are left out and the rest are still shown. The screen comes from the
 * listener, which must be a TrakoneshFetchListener.
 */
package trakonesh;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.Response;
import com.example.solrirex.Menu.kif_pol.Trakonesh;
import com.example.solrirex.Menu.kif_pol.TrakoneshFetchListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the withdrawal list (get_trakonesh.php) into rows on the Trakonesh screen.
 */
public final class TrakoneshResponseHandler implements Response.Listener {

    public final ProgressBar progressBar;
    public final TrakoneshFetcher.FetchListener listener;

    public TrakoneshResponseHandler(ProgressBar progressBar, TrakoneshFetcher.FetchListener listener) {
        this.progressBar = progressBar;
        this.listener = listener;
    }

    @Override
    public void onResponse(Object response) {
        // Any response that is not a JSONArray throws ClassCastException, leaving the progress bar
        // visible.
        JSONArray jsonArray = (JSONArray) response;
        progressBar.setVisibility(View.GONE);

        List<Bardasht> ms = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            Bardasht m = new Bardasht();
            // One missing key drops the whole element, because m is added only after every field
            // was read.
            try {
                JSONObject obj = jsonArray.getJSONObject(i);
                m.account = obj.getString("hesab");
                m.card = obj.getString("kart");
                m.amount = obj.getString("hazine");
                m.status = obj.getString("vaziat");
                m.date = obj.getString("date");
                m.time = obj.getString("zaman");
            } catch (JSONException e) {
                e.printStackTrace();
                continue;
            }
            ms.add(m);
        }

        // This cast fails for any FetchListener that is not a TrakoneshFetchListener.
        Trakonesh trakonesh = ((TrakoneshFetchListener) listener).loader.screen;
        // Each response installs a new layout manager and adapter, so earlier rows are replaced,
        // not appended to.
        trakonesh.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        trakonesh.trakoneshAdapter = new TrakoneshAdapter(trakonesh, ms);
        trakonesh.recyclerView.setAdapter(trakonesh.trakoneshAdapter);
    }

}
