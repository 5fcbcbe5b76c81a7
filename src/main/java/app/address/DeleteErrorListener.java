package app.address;

import com.sdsmdg.tastytoast.TastyToast;

import w0.r_2;

/**
 * Shows the same connection message for every failure, whatever its cause.
 */
public final class DeleteErrorListener implements r_2.a_2 {
    public final ContextHolder contextHolder;

    public DeleteErrorListener(ContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public final void a() {
        TastyToast.makeText(contextHolder.context, "اتصال اینترنت را برسی کنید .", 1, 6);
    }
}
