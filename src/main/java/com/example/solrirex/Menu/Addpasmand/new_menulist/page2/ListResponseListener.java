/*
 * Turns the JSON array from Menu_list2's request into PasmandItem objects and shows them in a
 * two-column grid with SolrirexAdapter. The progress bar is hidden, each element is parsed, and
 * the activity is reached by casting the callback to Menu_list2.ListCallback. It therefore only
 * works with that callback.
 */
package com.example.solrirex.Menu.Addpasmand.new_menulist.page2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.solrirex.R;

import java.util.ArrayList;

import model.PasmandItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.solrirex.list.SolrirexAdapter;

import com.android.volley.Response;

final class ListResponseListener implements Response.Listener {

    private final ProgressBar progressBar;
    private final ListHolder.ListLoadCallback listener;

    ListResponseListener(ProgressBar progressBar, ListHolder.ListLoadCallback listener) {
        this.progressBar = progressBar;
        this.listener = listener;
    }


    @Override
    public void onResponse(Object o) {
        // The cast holds because Menu_list2 sends a JsonArrayRequest.
        JSONArray response = (JSONArray) o;

        // The bar is hidden before parsing, so an empty array hides it and shows an empty grid.
        progressBar.setVisibility(View.GONE);
        ArrayList<PasmandItem> list = new ArrayList<>();
        for (int i = 0; i < response.length(); i++) {
            PasmandItem solrirexItem = new PasmandItem();
            // read each jsonObject's values into the 'solrirexItem' object
            try {
                JSONObject jsonObject = response.getJSONObject(i);
                // The unused reads of id, tovzih and color still require those keys. A missing
                // key, or a qeymat that cannot be read as an int, throws and skips that element.
                jsonObject.getString("id");
                solrirexItem.name = jsonObject.getString("name");
                jsonObject.getString("tovzih");
                solrirexItem.code1 = jsonObject.getString("code1");
                solrirexItem.code2 = jsonObject.getString("code2");
                solrirexItem.code3 = jsonObject.getString("code3");
                solrirexItem.ax = jsonObject.getString("ax");
                solrirexItem.qeymat = jsonObject.getInt("qeymat");
                jsonObject.getString("color");
                solrirexItem.ostan = jsonObject.getString("ostan");
                solrirexItem.shahr = jsonObject.getString("shahr");
                // we are adding our solrirexItem one by one into our previously created arraylist,
                // only once every field has been read
                list.add(solrirexItem);

            } catch (JSONException e) {
                // The bad element is logged and dropped, and parsing continues with the next
                // index.
                e.printStackTrace();
            }

        }
        // The cast requires the callback to be Menu_list2.ListCallback, whose activity field is
        // the outer activity.
        Menu_list2 l = ((Menu_list2.ListCallback) listener).activity;
        l.recyclerView = l.findViewById(R.id.recymain_pas2);
        // pass the list to the adapter and show it in the activity's recyclerview

        l.recyclerView.setLayoutManager(new GridLayoutManager(l, 2));
        // Each response installs a new adapter over the freshly parsed list.
        l.adapter = new SolrirexAdapter(l,list);
        l.recyclerView.setAdapter(l.adapter);


    }
}
