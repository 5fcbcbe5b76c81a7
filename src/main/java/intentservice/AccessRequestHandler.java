/*
 * Decides, for each RemoteConfigCommand it receives, whether to launch
 * RequestAccessDialogActivity, weighing the command's flags against counts stored in
 * MessageDatabase and a permission check. The one context field is cast to whatever each method
 * needs: a Context in handleEvent, a zzanz in c and e, a zzaoj in a. Each method therefore works
 * only on an instance built with an argument of the matching type.
 */
package intentservice;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.zzae;
import com.google.android.gms.internal.ads.zzaii;
import com.google.android.gms.internal.ads.zzanl;
import com.google.android.gms.internal.ads.zzanz;
import com.google.android.gms.internal.ads.zzaoj;
import com.google.android.gms.internal.ads.zzy;
import com.pushpole.sdk.Constants;
import com.pushpole.sdk.activities.RequestAccessDialogActivity;

import app.AppUtils;
import push.command.Command;
import push.command.RemoteConfigCommand;
import events.EventDispatcher;
import push.EventListener;
import database.MessageDatabase;
import push.JobParams;
import utils.PermissionUtils;

/**
 * Opens the access request dialog for a command. The same class also serves
 * as a callback for ad requests, holding the request in the shared field.
 */
public final class AccessRequestHandler implements zzanl, zzy, EventListener {

    @Override
    public final void handleEvent(Command command) {

        // The cast assumes only RemoteConfigCommand instances reach this listener; any other
        // Command throws ClassCastException.
        RemoteConfigCommand configCommand = (RemoteConfigCommand) command;

        // With debugEnabled set, the handler only stores 0 under a MessageDatabase key and returns
        // without opening anything.
        if (configCommand.debugEnabled) {
            MessageDatabase.getInstance((Context) context)
                    .putInt(Constants.a(""), 0);
            return;
        }

        // Without the checked permission, it sends one event carrying a single key/value pair in a
        // JobParams bundle and stops.
        if (!PermissionUtils.hasPermission((Context) context, "")) {
            JobParams bundleData = new JobParams();
            bundleData.put(Constants.a(""),
                    Constants.a(""));
            EventDispatcher.getInstance((Context) context).sendEvent(Constants.a(""), bundleData);
            return;
        }

        // Both stored counts default to -1 when absent; with nothing stored, isActivityOpen is
        // true and any retryCount of 0 or more exceeds configuredRetryCount.
        final int configuredRetryCount = MessageDatabase.getInstance((Context) context)
                .getInt(Constants.a(""), -1);

        final int remoteRetryCount = MessageDatabase.getInstance((Context) context)
                .getInt(Constants.a(""), -1);

        final boolean isActivityOpen = remoteRetryCount != 0;

        // Any one of three conditions opens the dialog: a nonzero stored value while the app is
        // not active, loggingEnabled, or retryCount above the stored count. Example: stored count
        // -1 and retryCount 0 gives 0 > -1, so the dialog opens.
        if ((isActivityOpen && AppUtils.isActive((Context) context) == false) || configCommand.loggingEnabled || configCommand.retryCount > configuredRetryCount) {

            final Intent intent = new Intent((Context) context, RequestAccessDialogActivity.class);
            // NEW_TASK is required when starting an activity from a non-Activity Context;
            // NO_HISTORY keeps the dialog out of the back stack once the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.putExtra(Constants.a(""), configCommand.primaryUrl);
            intent.putExtra(Constants.a(""), configCommand.secondaryUrl);

            // Optional extras are added only when non-null and non-empty, so the activity sees
            // them as absent otherwise.
            if (configCommand.apiKey != null && !configCommand.apiKey.isEmpty())
                intent.putExtra(Constants.a(""), configCommand.apiKey);

            if (configCommand.appId != null && !configCommand.appId.isEmpty())
                intent.putExtra(Constants.a(""), configCommand.appId);

            if (configCommand.senderId != null && !configCommand.senderId.isEmpty())
                intent.putExtra(Constants.a(""), configCommand.senderId);

            // The command's retryCount is written to MessageDatabase before the activity starts.
            MessageDatabase.getInstance((Context) context)
                    .putInt(Constants.a(""), configCommand.retryCount);

            ((Context) context).startActivity(intent);
        }
    }

    @Override
    public final void c(Throwable e) {
        // Both c and e remove the same held object from zzaii.n.
        zzaii.n.remove((zzanz) context);
    }

    @Override
    public final void e(Object o) {
        zzaii.n.remove((zzanz) context);
    }

    @Override
    public final void a(zzae value) {
        ((zzaoj) context).c(value);
    }

    /**
     * Both constructors store into the same field; the zzanz overload matches the casts in c and
     * e.
     */
    public AccessRequestHandler(Object context) {
        this.context = context;
    }

    public AccessRequestHandler(zzanz target) {
        this.context = target;
    }

    public Object context;
}
