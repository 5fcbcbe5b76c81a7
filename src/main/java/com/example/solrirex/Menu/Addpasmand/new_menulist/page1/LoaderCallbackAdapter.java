/*
 * Wraps a LocationResponseListener as a LoadCallback so ListLoadListener can reach the activity
 * through listener.activity.
 */
package com.example.solrirex.Menu.Addpasmand.new_menulist.page1;

public final class LoaderCallbackAdapter implements SolrirexLoader.LoadCallback{

    public final LocationResponseListener listener;
      LoaderCallbackAdapter(LocationResponseListener listener) {
        this.listener = listener;
    }
}
