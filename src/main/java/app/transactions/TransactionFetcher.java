/*
 * Holds the Context used by ErrorResponseHandler and declares the FetchListener type.
 */
package app.transactions;

import android.content.Context;

public final class TransactionFetcher {

    public Context context;

    public TransactionFetcher(Context context) {
        this.context = context;
    }

    /**
     * FetchListener declares no methods, so any implementation can be passed where one is
     * expected.
     */
    public interface FetchListener {
    }

}
