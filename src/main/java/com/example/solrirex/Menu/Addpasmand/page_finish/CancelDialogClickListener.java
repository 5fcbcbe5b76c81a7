/*
 * Cancel button of the price dialog. It brings back btnFin, which SubmitClickListener hid on
 * submit, then dismisses the dialog so the user can submit again.
 */
package com.example.solrirex.Menu.Addpasmand.page_finish;

import android.app.Dialog;
import android.view.View;

public final class CancelDialogClickListener implements View.OnClickListener {

    public final SubmitDialogRunnable runnable;
    public final Dialog dialog;

    public CancelDialogClickListener(SubmitDialogRunnable runnable, Dialog dialog) {
        this.runnable = runnable;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.runnable.submitListener.activity.btnFin.setVisibility(View.VISIBLE);
        dialog.dismiss();
    }
}
