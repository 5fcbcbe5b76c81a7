/*
 * Reacts to the delete reply text. After trimming, "ok" shows a toast and starts Addres_user for
 * result with request code 1, "notok" shows a different toast, and any other reply shows nothing.
 */
package app.address;

import android.app.Activity;
import android.content.Intent;

import com.example.solrirex.Menu.Profile.addres.Addres_user;
import com.sdsmdg.tastytoast.TastyToast;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public final class DeleteSuccessListener implements Response.Listener {
    public final ContextHolder contextHolder;

    public DeleteSuccessListener(ContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public final void onResponse(Object result) {
        // The request is a StringRequest, so the result arrives as a String.
        String response = (String) result;
        // Trimming lets a reply with surrounding whitespace still match, e.g. "ok\n" counts as
        // "ok".
        if (response.trim().equals("ok")) {
            TastyToast.makeText(contextHolder.context, "اطلاعات با موفقیت حذف شد ", 1, 1);
            Intent intent = new Intent(contextHolder.context, Addres_user.class);
            ((Activity) contextHolder.context).startActivityForResult(intent, 1);
        } else if (response.trim().equals("notok")) {
            TastyToast.makeText(contextHolder.context, "اطلاعات حذف نشد.", 1, 3);
        }

        try {
            new JSONObject(response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
