/*
 * Wraps a Context for the listeners and declares the callback that returns the owning Menu_list3.
 */
package com.example.solrirex.Menu.Addpasmand.new_menulist.page3;

import android.content.Context;

public final class PageContext {
    public Context context;
    public PageContext (Context context){
        this.context=context;
    }
    public interface MenuListCallback {
        Menu_list3 getActivity ();
    }
}
