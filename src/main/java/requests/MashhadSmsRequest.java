/*
 * Adds nothing to SmsRequest: the constructor passes every argument through unchanged, so the
 * POST, the form fields and the listeners all behave as SmsRequest's, with the endpoint taken from
 * url.
 */
package requests;

import com.android.volley.Response;

/** Registers a pickup order in Mashhad (sabt_send_sms_mashhad.php); sent as SmsRequest sends. */
public final class MashhadSmsRequest extends SmsRequest {

    public MashhadSmsRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
                             String phoneCode, String name, String addres, String type, String phone, String tovzih,
                             String zaman, String passmand, int hazine) {
        super(url, listener, errorListener, phoneCode, name, addres, type, phone, tovzih, zaman, passmand, hazine);
    }
}
