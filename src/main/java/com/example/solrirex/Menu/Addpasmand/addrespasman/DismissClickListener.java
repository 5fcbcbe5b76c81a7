/*
 * Closes the given dialog when the attached view is clicked.
 */
package com.example.solrirex.Menu.Addpasmand.addrespasman;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
