package requests;

import android.widget.Button;
import android.widget.ProgressBar;

/** Reply to a Mashhad order; handled as SmsListener handles it. */
public final class MashhadSmsListener extends SmsListener {

    public MashhadSmsListener(MashhadSmsSender sender, ProgressBar activityBar, ProgressBar dialogBar, Button okButton, Button cancelButton) {
        super(sender, activityBar, dialogBar, okButton, cancelButton);
    }
}
