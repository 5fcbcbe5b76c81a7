package trakonesh;

import android.content.Context;

/**
 * Keeps the Context that TrakoneshErrorHandler uses to show its toast.
 */
public final class TrakoneshFetcher {

    public Context context;

    public TrakoneshFetcher(Context context) {
        this.context = context;
    }

    /**
     * This has no methods, and TrakoneshResponseHandler casts it to TrakoneshFetchListener.
     */
    public interface FetchListener {
    }

}
