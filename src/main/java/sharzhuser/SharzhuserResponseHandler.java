/*
 * Parses the JSON array of top-up records that Volley delivers on success and shows them in the
 * Trakonesh screen's list. The progress bar is hidden first, then each array element becomes one
 * Sharzhuser, and the finished list gets a fresh adapter on the screen's RecyclerView. Elements
 * that fail to parse are dropped, and the rest are still shown. The screen is reached through the
 * listener passed at construction, which must be a TrakoneshFetchListener whose loader holds it.
 */
package sharzhuser;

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
 * Turns the top-up list (code 1 of get_sharzhuser_qabz_kheyriye.php) into rows on the Trakonesh
 * screen.
 */
public final class SharzhuserResponseHandler implements Response.Listener {

    public final ProgressBar progressBar;
    public final SharzhuserFetcher.FetchListener listener;

    public SharzhuserResponseHandler(ProgressBar progressBar, SharzhuserFetcher.FetchListener listener) {
        this.progressBar = progressBar;
        this.listener = listener;
    }

    @Override
    public void onResponse(Object response) {
        // The response must be a JSONArray; any other type throws ClassCastException here, before
        // the progress bar is hidden.
        JSONArray jsonArray = (JSONArray) response;
        progressBar.setVisibility(View.GONE);

        List<Sharzhuser> ms = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            Sharzhuser m = new Sharzhuser();
            // If any one of the six keys is missing, the whole element is skipped, including
            // fields already set on it, because m is only added after the try ends.
            try {
                JSONObject obj = jsonArray.getJSONObject(i);
                m.name = obj.getString("name");
                m.number = obj.getString("shomare");
                m.amount = obj.getString("hazine");
                m.trackingCode = obj.getString("coding");
                m.time = obj.getString("zaman");
                m.date = obj.getString("date");
            } catch (JSONException e) {
                e.printStackTrace();
                continue;
            }
            ms.add(m);
        }

        // FetchListener declares nothing, so the screen is reached by this cast; any other
        // implementation throws ClassCastException.
        Trakonesh trakonesh = ((TrakoneshFetchListener) listener).loader.screen;
        // The layout manager and adapter are replaced on every response, so a repeated load shows
        // only the newest list; an empty array leaves an empty list.
        trakonesh.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        trakonesh.sharzhuserAdapter = new SharzhuserAdapter(trakonesh, ms);
        trakonesh.recyclerView.setAdapter(trakonesh.sharzhuserAdapter);
    }

}
