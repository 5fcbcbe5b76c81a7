package com.example.solrirex.Menu.Addpasmand.addrespasman;

import android.view.View;
import android.widget.ProgressBar;

import w0.r_2;

/**
 * Only hides the progress bar. The address callback is not called on failure.
 */
public final class AddressErrorListener implements r_2.a_2 {

    public final ProgressBar progressBar;

    public AddressErrorListener(final ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void a() {
        progressBar.setVisibility(View.GONE);
    }
}
