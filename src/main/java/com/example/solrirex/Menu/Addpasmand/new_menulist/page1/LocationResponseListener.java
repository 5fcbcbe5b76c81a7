/*
 * Handles the profile response by reading ostan and shahr from the first array element and
 * starting the list request for that province and city. It is the middle step of the chain
 * Menu_list_taj starts.
 */
package com.example.solrirex.Menu.Addpasmand.new_menulist.page1;

import com.example.solrirex.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

final class LocationResponseListener implements Response.Listener {
    final Menu_list_taj activity;
    LocationResponseListener(Menu_list_taj activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        JSONArray response = (JSONArray) o;
        try {
            // Only index 0 is read. An empty array throws JSONException, which is logged, and no
            // list request starts.
            JSONObject object = response.getJSONObject(0);
            String ostan = object.getString("ostan");
            String shahr = object.getString("shahr");

            // The bar is stored on the activity before the load so both SolrirexLoader listeners
            // can hide it.
            activity.progressBar = activity.findViewById(R.id.pro_pas);
            new SolrirexLoader(activity).loadList(new LoaderCallbackAdapter(this), ostan, shahr, activity.progressBar);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
