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

/**
 * Turns the JSON array response into AddressItem objects, one per element.
 */
public final class AddressResponseListener implements Response.Listener {

    public final ProgressBar progressBar;
    public final AddressFetcher.AddressCallback callback;

    public AddressResponseListener(final ProgressBar progressBar, final AddressFetcher.AddressCallback callback) {
        this.progressBar = progressBar;
        this.callback = callback;
    }
    @Override
    public final void onResponse(Object response) {
        JSONArray jsonArray = (JSONArray) response;
        // Hidden before parsing, so it is gone even when every element fails to parse.
        progressBar.setVisibility(View.GONE);
        List<AddresItem> addressarray = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            AddresItem items_pro = new AddresItem();

            // A missing key stops filling the item at that point. The partly filled item is still
            // added, so the list always has one item per array element.
            try {
                JSONObject obj = jsonArray.getJSONObject(i);
                items_pro.id = obj.getString("id");
                items_pro.ostan = obj.getString("ostan");
                items_pro.shahr = obj.getString("shahr");
                items_pro.addres = obj.getString("addres");
                items_pro.phone = obj.getString("phone");
                // "code" and "map" are read but not stored on the item
                obj.getString("code");
                obj.getString("map");
                items_pro.type = obj.getString("type");
                items_pro.lat = obj.getString("lat");
                items_pro.lon = obj.getString("lon");
                items_pro.mantaqe = obj.getString("mantaqe");
            } catch (final JSONException e) {
                e.printStackTrace();
            }
            addressarray.add(items_pro);
        }
        // An empty array gives an empty list, and the callback is still called.
        callback.onAddressesLoaded(addressarray);
    }
}
