/*
 * Failure handler for Menu_list2's list request: it hides the progress bar and shows a toast using
 * the holder's context.
 */
package com.example.solrirex.Menu.Addpasmand.new_menulist.page2;

import android.view.View;
import android.widget.ProgressBar;

import com.sdsmdg.tastytoast.TastyToast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class ListErrorListener implements Response.ErrorListener {

    final ListHolder holder;
    private final ProgressBar progressBar;


    ListErrorListener(ListHolder holder,ProgressBar progressBar) {
        this.holder = holder;
        this.progressBar=progressBar;
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        // Hiding the bar first stops the loading indicator even though no list will appear.
        progressBar.setVisibility(View.GONE);
        TastyToast.makeText(holder.context, "\u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f .", 1, 6);
    }
}
