package app.address;

import android.view.View;
import android.widget.ProgressBar;

import w0.r_2;

/**
 * On failure only the progress bar is hidden. No address list is delivered.
 */
public final class ProgressErrorListener implements r_2.a_2 {
    public final ProgressBar progressBar;

    public ProgressErrorListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void a() {
        progressBar.setVisibility(View.GONE);
    }
}
