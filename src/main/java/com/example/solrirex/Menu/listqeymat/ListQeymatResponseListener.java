/*
 * Handles the profile response for the price-list screen. It takes the province and city from the
 * first array element, sets up the spinner and starts ListLoader with them.
 */
package com.example.solrirex.Menu.listqeymat;

import com.android.volley.Response;
import com.example.solrirex.R;

import com.github.ybq.android.spinkit.style.ThreeBounce;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ListQeymatResponseListener implements Response.Listener<JSONArray> {
    public final List_qeymat activity;

    public ListQeymatResponseListener(List_qeymat activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(JSONArray jsonArray) {
        try {
            // An empty array throws JSONException here. The catch below only logs it, so no list
            // request is sent.
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            String ostan = jsonObject.getString("ostan");
            String shahr = jsonObject.getString("shahr");
            // Stored on the activity so ListLoader can hide this same spinner when the list
            // request finishes.
            this.activity.progressBar = this.activity.findViewById(R.id.pro_list);
            ThreeBounce drawable = new ThreeBounce();
            this.activity.progressBar.setIndeterminateDrawable(drawable);
            new ListLoader(this.activity).loadList(new ListLoadCallback(this), ostan, shahr, this.activity.progressBar);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
