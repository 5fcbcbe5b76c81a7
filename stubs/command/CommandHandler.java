// Stand-in for a PushPole SDK internal (the SDK is not served): the project's copy of its push code calls it; no screen reaches it.
package command;

import android.content.Context;

import push.EventListener;

/** Makes the handler of a command type for a context. Types whose handling is not in the project do nothing. */
public interface CommandHandler {
    default EventListener getListener(Context context) {
        return command -> { };
    }
}
