package app.handlers;

import network.ResponseCallbacks;

public final class NoOpCompletionCallback implements ResponseCallbacks.ErrorCallback {
    @Override
    public final void onComplete() {
    }
}
