/*
 * Runnable that hands the stored view and zzait item back to owner.M with one fewer retry, so a
 * task built with retries 3 passes 2.
 */
package app.ads.internal;

import android.view.View;

import com.google.android.gms.internal.ads.zzait;
import com.google.android.gms.internal.ads.zzasj;

public final class ViewShowTask implements Runnable {
    public final zzasj owner;
    public final View view;
    public final zzait info;
    public final int retries;

    public ViewShowTask(final zzasj owner, final View view, final zzait item, final int retries){
        this.owner = owner;
        this.view = view;
        this.info = item;
        this.retries = retries;
    }

    @Override public final void run() {
        owner.M(view, info, retries - 1);
    }
}
