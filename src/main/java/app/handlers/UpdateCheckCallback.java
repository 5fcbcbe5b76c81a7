/*
 * Handles an update-check response by reading the first JSON object of the array and, unless its
 * code is 2, showing an update dialog with the server's matn_up text. The confirm button gets an
 * UpdateConfirmListener built from this callback, and the other button only dismisses the dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.widget.Button;
import android.widget.TextView;

import com.example.solrirex.Menu.Menu_solrirex;
import com.example.solrirex.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public final class UpdateCheckCallback implements Response.Listener {
    public final Menu_solrirex activity;

    public UpdateCheckCallback(Menu_solrirex activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object object) {
        JSONArray jsonArray = (JSONArray) object;
        try {
            // An empty array or a missing key throws JSONException, which the catch block prints,
            // so no dialog appears.
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            String code = jsonObject.getString("code");
            // The name value is discarded, yet a missing name key still aborts the method here.
            jsonObject.getString("name");
            String updateText = jsonObject.getString("matn_up");
            // Compared as strings: code "2" shows nothing, while "3" or "02" opens the dialog.
            if (!"2".equals(code)) {
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.update_app);
                TextView titleView = dialog.findViewById(R.id.titr_update);
                titleView.setText(updateText);

                Button btn = dialog.findViewById(R.id.btn_exit_bale_up);
                btn.setOnClickListener(new UpdateConfirmListener(this));

                Button btnNo = dialog.findViewById(R.id.btn_exit_kheyr_up);
                btnNo.setOnClickListener(new DialogDismissListener(dialog));

                dialog.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
