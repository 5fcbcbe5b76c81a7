/*
 * Carries the context for Menu_list2's request queue and error toast, and declares the empty
 * callback type that Menu_list2.ListCallback implements.
 */
package com.example.solrirex.Menu.Addpasmand.new_menulist.page2;

import android.content.Context;

 public final class ListHolder {

    Context context;

    public ListHolder(Context context) {
        this.context = context;
    }

    public interface ListLoadCallback {

    }


}
