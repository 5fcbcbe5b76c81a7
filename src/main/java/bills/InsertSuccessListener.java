/*
 * Handles the insert_qabz.php reply. An empty body means success: it confirms with the user's
 * name, opens Menu_solrirex and finishes the current screen. Any other body shows the button again
 * and reports failure.
 */
package bills;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.Response;
import com.example.solrirex.Menu.Menu_solrirex;
import com.sdsmdg.tastytoast.TastyToast;

/**
 * Reply of insert_qabz.php; the same as the charity's user.account.RegisterSuccessListener.
 */
public final class InsertSuccessListener implements Response.Listener<String> {

    public final InsertQabzFetcher fetcher;
    public final ProgressBar progressBar;
    public final String userName;
    public final Button button;

    public InsertSuccessListener(InsertQabzFetcher fetcher, ProgressBar progressBar, String userName, Button button) {
        this.fetcher = fetcher;
        this.progressBar = progressBar;
        this.userName = userName;
        this.button = button;
    }

    @Override
    public void onResponse(String response) {
        progressBar.setVisibility(View.GONE);
        // The reply is trimmed, so a body of only whitespace such as " \n" counts as success. Any
        // text at all, including "ok", takes the failure branch.
        if (response.trim().equals("")) {
            TastyToast.makeText(fetcher.context, "کاربر گرامی " + userName + "  درخواست شما با موفقیت ثبت شد. ", Toast.LENGTH_LONG, 1);
            // fetcher.context starts the menu and is then cast to Activity for finish, so it must
            // be an Activity. The button is not restored on this path, since the screen closes.
            Intent intent = new Intent(fetcher.context, Menu_solrirex.class);
            fetcher.context.startActivity(intent);
            ((Activity) fetcher.context).finish();
        } else {
            button.setVisibility(View.VISIBLE);
            TastyToast.makeText(fetcher.context, "درخواست شما ثبت نشد.", Toast.LENGTH_LONG, 3);
        }
    }
}
