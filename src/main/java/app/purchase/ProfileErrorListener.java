/*
 * Volley error listener for the profile fetch that only shows a toast in the sheet's context,
 * leaving the sheet's profile fields at their defaults.
 */
package app.purchase;

import com.sdsmdg.tastytoast.TastyToast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ProfileErrorListener implements Response.ErrorListener {
    public final PurchaseBottomSheet sheet;

    public ProfileErrorListener(PurchaseBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the error arrives.
        TastyToast.makeText(sheet.requireContext(), "اتصال اینترنت را بررسی کنید .", 1, 6);
    }
}
