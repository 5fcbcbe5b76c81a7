package app.address2;

import android.widget.ArrayAdapter;

import com.example.solrirex.Menu.Profile.addres.Add_adres.Add_addres_solrirex;
import com.example.solrirex.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public final class SpinnerNamesListener implements Response.Listener {
    public final Add_addres_solrirex act;

    public SpinnerNamesListener(Add_addres_solrirex act) {
        this.act = act;
    }

    /**
     * Appends each element's "name" to type_list and rebinds the spinner after each one. Earlier
     * entries remain, so a repeated response appends again. Elements that fail to parse are
     * skipped.
     */
    @Override
    public final void onResponse(Object obj) {
        final JSONArray response = (JSONArray) obj;
        final int length = response.length();
        for (int i = 0; i < length; i++) {
            try {
                JSONObject item = response.getJSONObject(i);
                String type = item.getString("name");

                act.type_list.add(type);
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(act, R.layout.onespiner, act.type_list);

                adapter.setDropDownViewResource(R.layout.twospiner1);
                act.new_type_spinner.setAdapter(adapter);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
