package bills;

import android.content.Context;

/**
 * Keeps the Context that the bill request's listeners use.
 */
public final class QabzFetcher {
    public Context context;

    public QabzFetcher(Context context) {
        this.context = context;
    }
}
