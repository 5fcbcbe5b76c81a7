/*
 * Links a ListQeymatResponseListener to ListLoader's callback type so ListResponseHandler can
 * reach the activity.
 */
package com.example.solrirex.Menu.listqeymat;

public final class ListLoadCallback implements ListLoader.LoadCallback {

    public final ListQeymatResponseListener listener;

    public ListLoadCallback(ListQeymatResponseListener listener) {
        this.listener = listener;
    }
}
