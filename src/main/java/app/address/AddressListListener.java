/*
 * Turns a JSON array response into AddressModel objects, kept in array order. It hides the
 * progress bar, copies each element's fields by key into a new model, and passes the finished list
 * to the callback.
 */
package app.address;

import android.view.View;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public final class AddressListListener implements Response.Listener {
    public final ProgressBar progressBar;
    public final AddressListCallback callback;

    public AddressListListener(ProgressBar progressBar, AddressListCallback callback) {
        this.progressBar = progressBar;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Object result) {
        // The request must deliver a JSONArray; any other result type throws ClassCastException
        // here, before the bar is hidden.
        JSONArray response = (JSONArray) result;
        // The bar is hidden before parsing, so it goes away even for an empty array; the callback
        // then gets an empty list.
        progressBar.setVisibility(View.GONE);
        List<AddressModel> addresses = new ArrayList<>();
        for (int i = 0; i < response.length(); i++) {
            AddressModel model = new AddressModel();
            try {
                JSONObject object = response.getJSONObject(i);
                model.id = object.getString("id");
                model.province = object.getString("ostan");
                model.city = object.getString("shahr");
                model.type = object.getString("type");
                model.address = object.getString("addres");
                model.phone = object.getString("phone");
                object.getString("code");
                object.getString("map");
                model.lat = object.getString("lat");
                model.lon = object.getString("lon");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            addresses.add(model);
        }

        callback.onAddressesLoaded(addresses);
    }
}
