package sharzhuser;

import android.content.Context;

/**
 * Keeps the Context that SharzhuserErrorHandler uses to show its toast.
 */
public final class SharzhuserFetcher {

    public Context context;

    public SharzhuserFetcher(Context context) {
        this.context = context;
    }

    /**
     * This has no methods, and SharzhuserResponseHandler casts it to TrakoneshFetchListener.
     */
    public interface FetchListener {
    }

}
