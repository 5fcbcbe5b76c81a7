package app.handlers;

import network.ResponseCallbacks;

public final class NoOpCompletionListener implements ResponseCallbacks.ErrorCallback {
    @Override
    public final void onComplete() {
    }
}
