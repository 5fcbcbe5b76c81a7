/*
 * Turns the list response into PriceItem objects and shows them in a two-column grid. It reaches
 * the List_qeymat activity through the callback chain and fills its recyclerView and adapter
 * fields.
 */
package com.example.solrirex.Menu.listqeymat;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.Response;
import com.example.solrirex.R;

import app.qeymat.PriceItem;
import app.qeymat.PriceListAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ListResponseHandler implements Response.Listener<JSONArray> {
    public final ProgressBar progressBar;
    public final ListLoader.LoadCallback callback;

    public ListResponseHandler(ProgressBar progressBar, ListLoader.LoadCallback callback) {
        this.progressBar = progressBar;
        this.callback = callback;
    }

    @Override
    public final void onResponse(JSONArray jsonArray) {
        // The spinner is hidden first, before any item is parsed, so it goes away even if parsing
        // fails.
        this.progressBar.setVisibility(View.GONE);
        ArrayList<PriceItem> arrayList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            PriceItem dataModel = new PriceItem();
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                dataModel.id = jsonObject.getString("id");
                dataModel.name = jsonObject.getString("name");
                dataModel.qeymat = jsonObject.getString("qeymat");
                dataModel.ax = jsonObject.getString("ax");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            arrayList.add(dataModel);
        }
        // This cast requires the callback to be a ListLoadCallback. ListQeymatResponseListener
        // always passes one, but any other LoadCallback would throw ClassCastException.
        ListLoadCallback loadCallback = (ListLoadCallback) callback;
        List_qeymat listQeymat = loadCallback.listener.activity;
        listQeymat.recyclerView = (RecyclerView) listQeymat.findViewById(R.id.recymain_list);
        // Two columns that scroll vertically, with cells that can differ in height.
        listQeymat.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        loadCallback.listener.activity.adapter = new PriceListAdapter(loadCallback.listener.activity, arrayList);
        listQeymat.recyclerView.setAdapter(listQeymat.adapter);
    }
}
