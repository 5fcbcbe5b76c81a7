package command;

import android.content.Context;

import g8.EventListener;

/** Makes the handler of a command type for a context. Types whose handling is not in the project do nothing. */
public interface CommandHandler {
    default EventListener d(Context context) {
        return command -> { };
    }
}
