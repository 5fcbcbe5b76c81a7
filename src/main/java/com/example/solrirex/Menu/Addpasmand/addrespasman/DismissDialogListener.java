/*
 * Closes the Dialog given to its constructor each time the view it is attached to is clicked.
 */
package com.example.solrirex.Menu.Addpasmand.addrespasman;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
