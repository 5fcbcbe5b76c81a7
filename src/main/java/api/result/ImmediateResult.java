package api.result;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * A {@link BasePendingResult} which wraps a given result.
 */
public final class ImmediateResult<R extends Result> extends BasePendingResult<R>
{
    /**
     * Unchanging result instance
     */
    public final R result;

    /**
     * @param result Result to hand back
     */
    public ImmediateResult(Result result)
    {
        super((GoogleApiClient) null);
        this.result = (R) result;
    }

    /**
     * Returns the result provided in the constructor
     *
     * @param status This parameter is ignored
     * @return result provided in constructor
     */
    @Override
    public final R createFailedResult(Status status)
    {
        return result;
    }
}
