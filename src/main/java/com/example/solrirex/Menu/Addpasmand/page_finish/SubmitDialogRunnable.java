/*
 * Builds and shows the price dialog after the submit delay. It puts the activity's cost in the
 * title and blocks dismissal by outside touch. Cancel and confirm get their listeners, with this
 * runnable passed along so they can reach the submit listener and the time.
 */
package com.example.solrirex.Menu.Addpasmand.page_finish;

import android.app.Dialog;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.solrirex.R;

import com.github.ybq.android.spinkit.style.ThreeBounce;

public final class SubmitDialogRunnable implements Runnable {

    public final SubmitClickListener submitListener;
    public final String time;

    public SubmitDialogRunnable(SubmitClickListener submitListener, String time) {
        this.submitListener = submitListener;
        this.time = time;
    }

    @Override
    public final void run() {
        // The user may have left the screen during the delay; its window can't host a dialog then.
        if (this.submitListener.activity.isFinishing() || this.submitListener.activity.isDestroyed()) {
            return;
        }
        Dialog dialog = new Dialog(this.submitListener.activity);
        dialog.setContentView(R.layout.dialog_finish);
        dialog.setCanceledOnTouchOutside(false);
        Button confirmButton = dialog.findViewById(R.id.btn_sabt_ok);
        ProgressBar progressBar = dialog.findViewById(R.id.spin_kit_finnish);
        ThreeBounce threeBounce = new ThreeBounce();
        progressBar.setIndeterminateDrawable(threeBounce);

        TextView titr = dialog.findViewById(R.id.titr);
        // Label, cost and unit are appended with no spaces between them; e.g. a cost of 12000
        // gives the label, then "12000", then the unit.
        titr.setText((new StringBuilder()).append("هزینه پسماند شما :").append(this.submitListener.activity.cost).append("تومان").toString());
        Button cancel = dialog.findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(new CancelDialogClickListener(this, dialog));
        // The dialog's spinner and both buttons go to the confirm listener, which hides the
        // buttons and shows the spinner while sending.
        confirmButton.setOnClickListener(new ConfirmDialogClickListener(this, confirmButton, cancel, progressBar));
        dialog.show();
    }
}
