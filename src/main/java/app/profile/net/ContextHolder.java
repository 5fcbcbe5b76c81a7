/*
 * Wraps a single Context in a public, reassignable field.
 */
package app.profile.net;

import android.content.Context;

/**
 * Holds an Android Context.
 */
public final class ContextHolder {
    public Context context;
    public ContextHolder(Context ctx) { this.context = ctx; }
}
