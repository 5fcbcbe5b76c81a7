/*
 * Receives SMS User Consent broadcasts: for SMS_RETRIEVED_ACTION with SUCCESS status it launches
 * the bundled consent intent from the host's codeVerifyActivity with request code 1. TIMEOUT and
 * any other status code do nothing.
 */
package app.registration;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class SmsRetrieverReceiver extends BroadcastReceiver {

    /**
     * Must be set before a broadcast arrives; if it is null, the SUCCESS path throws.
     */
    public CodeVerifyHolder host ;

    @Override
    public void onReceive(Context context, Intent intent) {

        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();

            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    // The consent screen's result returns to codeVerifyActivity's onActivityResult
                    // under request code 1.
                    Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);

                    // Start activity to show consent dialog to user
                    host.codeVerifyActivity.startActivityForResult(consentIntent, 1);
                    break;
                case CommonStatusCodes.TIMEOUT:
                    // nothing is done when waiting for the SMS timed out
                    break;
            }
        }
    }

}
