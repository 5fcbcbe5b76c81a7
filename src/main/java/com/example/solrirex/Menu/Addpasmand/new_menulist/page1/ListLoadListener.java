/*
 * Turns the JSON array returned by the list request into PasmandItem objects and shows them in a
 * two-column grid on Menu_list_taj. The progress bar is hidden first, then each element is parsed,
 * and the activity is reached through the callback. The callback is cast to LoaderCallbackAdapter
 * and followed through its LocationResponseListener, so it must be that adapter.
 */
package com.example.solrirex.Menu.Addpasmand.new_menulist.page1;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.solrirex.R;

import java.util.ArrayList;

import listadapter.ListAdapter;

import model.PasmandItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

final class ListLoadListener implements Response.Listener {

    private final ProgressBar progressBar;
    private final SolrirexLoader.LoadCallback listener;

    ListLoadListener(ProgressBar progressBar, SolrirexLoader.LoadCallback listener) {
        this.progressBar = progressBar;
        this.listener = listener;
    }


    @Override
    public void onResponse(Object o) {
        // Volley's raw Listener delivers an Object; the cast holds because SolrirexLoader sends a
        // JsonArrayRequest.
        JSONArray response = (JSONArray) o;

        // The bar is hidden before parsing, so it also disappears for an empty array, which leaves
        // an empty grid.
        progressBar.setVisibility(View.GONE);
        ArrayList<PasmandItem> list = new ArrayList<>();
        for (int i = 0; i < response.length(); i++) {
            PasmandItem solrirexItem = new PasmandItem();
            // read each jsonObject's values into the 'solrirexItem' object
            try {
                JSONObject jsonObject = response.getJSONObject(i);
                // The discarded reads of id, tovzih and color still require those keys. If any key
                // is missing, or qeymat cannot be read as an int, a JSONException skips the whole
                // element.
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
                // The failing element is logged and dropped, and the loop goes on with the next
                // index.
                e.printStackTrace();
            }

        }
        LoaderCallbackAdapter l = (LoaderCallbackAdapter) listener;
        // The RecyclerView is looked up here on each response and stored on the activity, so it is
        // null there until the first response arrives.
        l.listener.activity.recyclerView = l.listener.activity.findViewById(R.id.recymain_pas);
        // show the list in the activity's recyclerview

        l.listener.activity.recyclerView.setLayoutManager(new GridLayoutManager(l.listener.activity, 2));
        // Each response builds a fresh adapter over the new list.
        l.listener.activity.adapter = new ListAdapter(l.listener.activity,list);
        l.listener.activity.recyclerView.setAdapter(l.listener.activity.adapter);


    }
}
