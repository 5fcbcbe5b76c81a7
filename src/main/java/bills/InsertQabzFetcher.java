package bills;

import android.content.Context;

/**
 * Keeps the Context that the bill request's listeners use.
 */
public final class InsertQabzFetcher {
    public Context context;

    public InsertQabzFetcher(Context context) {
        this.context = context;
    }
}
