/*
 * Keeps the views of both the order screen and its confirm dialog, so a failed order request can
 * undo the sending state. Both progress bars are hidden and the OK and cancel buttons are shown
 * again, letting the user try again or back out.
 */
package requests;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sdsmdg.tastytoast.TastyToast;

/** An order that did not reach the server: the dialog gets its buttons back, with the connection toast. */
public class SmsErrorListener implements Response.ErrorListener {

    /**
     * sender is used only for its context, which the toast needs.
     */
    public final SmsSender sender;
    public final ProgressBar activityBar;
    public final Button okButton;
    public final ProgressBar dialogBar;
    public final Button cancelButton;

    /**
     * The order here is activityBar, okButton, dialogBar, cancelButton, unlike SmsListener, which
     * takes both bars before both buttons.
     */
    public SmsErrorListener(SmsSender sender, ProgressBar activityBar, Button okButton, ProgressBar dialogBar, Button cancelButton) {
        this.sender = sender;
        this.activityBar = activityBar;
        this.okButton = okButton;
        this.dialogBar = dialogBar;
        this.cancelButton = cancelButton;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activityBar.setVisibility(View.GONE);
        dialogBar.setVisibility(View.GONE);
        okButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
        TastyToast.makeText(sender.context, "اتصال اینترنت را برسی کنید .", 1, 6);
    }
}
