package app.registration;

import android.content.Context;

public final class ContextHolder2
{
    public Context context;

    public ContextHolder2(Context context) {
        this.context = context;
    }
}
