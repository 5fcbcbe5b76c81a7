package app.purchase;

import android.content.Context;

// Helper class to hold Context with mutable reference
public final class ContextHolder {
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
