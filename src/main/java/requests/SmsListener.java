package requests;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.android.volley.Response;
import com.sdsmdg.tastytoast.TastyToast;

/**
 * Reply to an order: "ok" shows the success toast and closes the order screen (the lists before it
 * closed on "finish_activity"); any other reply gives the dialog its buttons back with the error toast.
 */
public class SmsListener implements Response.Listener<String> {

    public final SmsSender sender;
    public final ProgressBar activityBar;
    public final ProgressBar dialogBar;
    public final Button okButton;
    public final Button cancelButton;

    public SmsListener(SmsSender sender, ProgressBar activityBar, ProgressBar dialogBar, Button okButton, Button cancelButton) {
        this.sender = sender;
        this.activityBar = activityBar;
        this.dialogBar = dialogBar;
        this.okButton = okButton;
        this.cancelButton = cancelButton;
    }

    @Override
    public void onResponse(String response) {
        activityBar.setVisibility(View.GONE);
        dialogBar.setVisibility(View.GONE);
        if (response.trim().equals("ok")) {
            TastyToast.makeText(sender.context, "درخواست شما با موفقیت ثبت شد.", 1, 1);
            ((Activity) sender.context).finish();
        } else {
            okButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
            TastyToast.makeText(sender.context, "درخواست ثبت نشد.", 1, 3);
        }
    }
}
