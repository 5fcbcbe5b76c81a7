/*
 * Turns the gateway's reply for one bill into the payment screen. The handler carries the two ids
 * the user entered and the fetcher's Context. On a JSON reply holding both keys it starts
 * pardakh_qabz2 with the amount, the type and those ids. On any other reply it shows an error
 * toast instead. The progress bar is hidden first, whichever way it ends.
 */
package bills;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.android.volley.Response;
import com.example.solrirex.Menu.kif_pol.qabz.pardakh_qabz2;
import com.sdsmdg.tastytoast.TastyToast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the bill the gateway found (its amount pol and its BillType) and opens pardakh_qabz2 to pay
 * it; any other reply means no such bill.
 */
public final class QabzResponseHandler implements Response.Listener<String> {
    public final QabzFetcher fetcher;
    public final ProgressBar progressBar;
    /**
     * Forwarded unchanged as the extra shenase_qabz; shenasePard goes out under the shorter key
     * shenase_par.
     */
    public final String shenaseQabz;
    public final String shenasePard;

    public QabzResponseHandler(QabzFetcher fetcher, ProgressBar progressBar, String shenaseQabz, String shenasePard) {
        this.fetcher = fetcher;
        this.progressBar = progressBar;
        this.shenaseQabz = shenaseQabz;
        this.shenasePard = shenasePard;
    }

    @Override
    public void onResponse(String response) {
        progressBar.setVisibility(View.INVISIBLE);
        try {
            JSONObject jsonObject = new JSONObject(response);
            Intent intent = new Intent(fetcher.context, pardakh_qabz2.class);
            intent.putExtra("pol", jsonObject.getString("pol"));
            intent.putExtra("shenase_qabz", shenaseQabz);
            intent.putExtra("shenase_par", shenasePard);
            intent.putExtra("BillType", jsonObject.getString("BillType"));
            fetcher.context.startActivity(intent);
            return;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TastyToast.makeText(fetcher.context, "اطلاعاتی یافت نشد .", 1, 6);
    }
}
