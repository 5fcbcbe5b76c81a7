package user.account;

import android.widget.Toast;

import com.example.solrirex.Menu.kif_pol.kheyriye.komak;
import com.sdsmdg.tastytoast.TastyToast;

import response.ResponseCallbacks;

public final class NoInternetListener implements ResponseCallbacks.ErrorListener {

    public final komak owner;

    public NoInternetListener(komak owner) {
        this.owner = owner;
    }

    @Override
    public void onError() {
        TastyToast.makeText(owner, "اتصال اینترنت را برسی کنید .", Toast.LENGTH_LONG, 6);
    }
}
