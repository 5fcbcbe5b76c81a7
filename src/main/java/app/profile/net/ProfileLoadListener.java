/*
 * Fills the profile screen from the first record in a JSON array reply. It fills in the referral
 * code, phone, city and full name, and keeps the phone, name and family on the screen object for
 * later use.
 */
package app.profile.net;

import android.view.View;

import com.example.solrirex.Menu.Profile.Profile_user;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

/**
 * Fills the profile screen from the first loaded user record.
 */
public final class ProfileLoadListener implements Response.Listener {

    public final Profile_user profile;

    public ProfileLoadListener(Profile_user profile) {
        this.profile = profile;
    }

    @Override
    public void onResponse(Object result) {
        // The reply must be a JSONArray, and only element 0 is read; an empty array throws
        // JSONException, which is only logged.
        JSONArray response = (JSONArray) result;
        try {
            JSONObject obj = response.getJSONObject(0);
            profile.codeText.setText(obj.getString("code_moaref"));
            obj.getString("code_moaref");
            obj.getString("email");
            // The phone is kept on the profile object as well as shown as the edit button's label.
            profile.phone = obj.getString("phone");
            profile.editButton.setText(profile.phone);
            profile.savedName = obj.getString("name");
            profile.savedFamily = obj.getString("family");
            profile.cityText.setText(obj.getString("shahr"));
            // Name and family are joined with single spaces and padded on both sides; for example
            // "Ali" and "Rezaei" give " Ali Rezaei ".
            profile.nameText.setText(" " + profile.savedName + " " + profile.savedFamily + " ");
            // The bar is hidden only after every field has parsed. If any key is missing, parsing
            // stops early and the bar stays visible.
            profile.progressBar.setVisibility(View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
