package app.registration;

import android.widget.ArrayAdapter;

import com.example.solrirex.Login.Register_app_hoqoqi;
import com.example.solrirex.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public class LegalCityListLoader  implements Response.Listener {
    public final Register_app_hoqoqi activity ;

    public LegalCityListLoader(Register_app_hoqoqi activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {

        // response must be a JSONArray. The list is refilled from each object's "name" value.
        JSONArray jsonArray = (JSONArray) response;
        activity.cityList.clear();//clear the array list for next items
        for (int i = 0; i < jsonArray.length(); i++) {

            // An element that fails to parse is skipped, and the rest still load. An empty array
            // leaves the list empty and the spinner adapter unchanged.
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);//getting object from particular index

                activity.cityList.add(jsonObject.getString("name"));
                ArrayAdapter adapter = new ArrayAdapter(activity,R.layout.onespiner, activity.cityList);
                adapter.setDropDownViewResource(R.layout.twospiner1);
                activity.citySpinner.setAdapter(adapter);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
}
