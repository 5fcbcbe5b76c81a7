/*
 * Volley error listener with an empty handler, so every failure passed here is dropped.
 */
package com.example.solrirex.Menu;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoOpErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {

    }
}
