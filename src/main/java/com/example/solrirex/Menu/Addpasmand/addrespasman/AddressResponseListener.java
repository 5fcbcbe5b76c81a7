/*
 * Turns the backend's address array into AddresItem objects and passes the list to the callback
 * given to AddressFetcher. The progress bar is hidden before parsing starts, and each array
 * element is then read field by field into a new item.
 */
package com.example.solrirex.Menu.Addpasmand.addrespasman;

import android.view.View;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.address.AddresItem;

import com.android.volley.Response;

public final class AddressResponseListener implements Response.Listener {

    public final ProgressBar progressBar;
    public final AddressFetcher.AddressCallback callback;

    public AddressResponseListener(final ProgressBar progressBar, final AddressFetcher.AddressCallback callback) {
        this.progressBar = progressBar;
        this.callback = callback;
    }
    @Override
    public final void onResponse(Object response) {
        // JsonArrayRequest delivers a JSONArray, so this cast holds for requests built by
        // AddressFetcher. The raw Listener type is why the response arrives as Object.
        JSONArray jsonArray = (JSONArray) response;
        progressBar.setVisibility(View.GONE);
        List<AddresItem> addresses = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            AddresItem item = new AddresItem();

            // getString throws when a key is absent, which skips the remaining fields of this
            // element. The partly filled item is still added below.
            try {
                JSONObject obj = jsonArray.getJSONObject(i);
                item.id = obj.getString("id");
                item.ostan = obj.getString("ostan");
                item.shahr = obj.getString("shahr");
                item.addres = obj.getString("addres");
                item.phone = obj.getString("phone");
                // "code" and "map" are read but not stored on the item
                obj.getString("code");
                obj.getString("map");
                item.type = obj.getString("type");
                item.lat = obj.getString("lat");
                item.lon = obj.getString("lon");
                item.mantaqe = obj.getString("mantaqe");
            } catch (final JSONException e) {
                e.printStackTrace();
            }
            addresses.add(item);
        }
        // Gets one item per array element, so an empty array gives an empty list.
        callback.onAddressesLoaded(addresses);
    }
}
