package app.registration;

import android.view.View;
import android.widget.ArrayAdapter;

import com.example.solrirex.Login.Register_app;
import com.example.solrirex.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import network.ResponseCallbacks.SuccessCallback;

public final class CitySpinnerLoader implements SuccessCallback {
    public final Register_app registerActivity;

    public CitySpinnerLoader(Register_app registerActivity) {
        this.registerActivity = registerActivity;
    }

    @Override
    public void onSuccess(Object response) {

        JSONArray jsonarray = null;
        jsonarray = (JSONArray) response;
        registerActivity.secondProgressBar.setVisibility(View.GONE);

        for (int i = 0; i < jsonarray.length(); i++) {
            JSONObject obj = null;
            String name = null;
            try {
                obj = jsonarray.getJSONObject(i);
                name = obj.getString("name");
                registerActivity.provinceNames.add(name);
                ArrayAdapter arr = new ArrayAdapter(registerActivity, R.layout.spinone, registerActivity.provinceNames);
                arr.setDropDownViewResource(R.layout.spintwo);
                registerActivity.provinceSpinner.setAdapter(arr);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
