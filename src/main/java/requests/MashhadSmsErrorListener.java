package requests;

import android.widget.Button;
import android.widget.ProgressBar;

/** A Mashhad order that did not reach the server; handled as SmsErrorListener handles it. */
public final class MashhadSmsErrorListener extends SmsErrorListener {

    public MashhadSmsErrorListener(MashhadSmsSender sender, ProgressBar activityBar, Button okButton, ProgressBar dialogBar, Button cancelButton) {
        super(sender, activityBar, okButton, dialogBar, cancelButton);
    }
}
