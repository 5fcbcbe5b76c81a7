/*
 * Handler that, on message 1, checks whether Google Play services are available and, for the
 * user-resolvable statuses, posts the library's error notification. It is built from an
 * availability object and a context, keeps only the application context, and runs on the current
 * thread's looper or on the main looper. Any other message code is only logged as a warning and
 * otherwise ignored.
 */
package app.gms.certificate;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.internal.base.zaq;
import com.google.android.gms.internal.common.zzd;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressLint("HandlerLeak")
public final class GoogleApiHandler extends zaq {
    public final GoogleApiAvailability availability;
    public final Context appContext;

    public GoogleApiHandler(GoogleApiAvailability availability, Context context) {
        // Use the main looper if the current thread has no looper.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = availability;
        // Keeping the application context ties the handler to the app-wide context rather than to
        // whatever shorter-lived context was passed in.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message msg) {
        int i = msg.what;
        // Only message code 1 is acted on; a message with what 2, for example, logs a warning
        // naming 2 and returns.
        if (i != 1) {
            Log.w("GoogleApiAvailability", new StringBuilder(50).append("Don't know how to handle this message: ").append(i).toString());
            return;
        }

        // The status is read fresh for each message, so a later message sees the current state of
        // Play services.
        int connectionStatusCode = this.availability.isGooglePlayServicesAvailable(this.appContext);
        this.availability.getClass();
        // Status codes 1, 2, 3 and 9 can be resolved by the user
        boolean isUserRecoverableError = (connectionStatusCode == ConnectionResult.SERVICE_MISSING || connectionStatusCode == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED ||
                connectionStatusCode == ConnectionResult.SERVICE_DISABLED || connectionStatusCode == ConnectionResult.SERVICE_INVALID);

        // Any other status, including success (0), falls through without a notification.
        if (isUserRecoverableError) {
            GoogleApiAvailability availability = this.availability;
            Context context = this.appContext;
            Intent resolutionIntent = availability.getErrorResolutionIntent(context, connectionStatusCode, "n");
            PendingIntent pendingIntent = null;
            if (resolutionIntent != null) {
                int flags = PendingIntent.FLAG_UPDATE_CURRENT | zzd.zza;
                pendingIntent = PendingIntent.getActivity(context, 0, resolutionIntent, flags);
            }
            availability.showErrorNotification(context, connectionStatusCode);
        }
    }
}
