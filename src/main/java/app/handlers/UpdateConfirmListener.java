package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.solrirex.Menu.Menu_solrirex;

/**
 * "Yes" in the update dialog: opens the app's page in the store, where the new version is.
 */
public final class UpdateConfirmListener implements View.OnClickListener {
    public final UpdateCheckCallback callback;

    public UpdateConfirmListener(UpdateCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        Menu_solrirex activity = callback.activity;
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
