package app.address2;

import callbacks.Callback;

/**
 * Callback whose call has no effect when invoked.
 */
public final class NoOpCallback implements Callback {
    @Override
    public final void call() {

    }
}
