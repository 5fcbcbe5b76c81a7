/*
 * Handles a failed menu-list request. It hides the progress spinner so it stops spinning, then
 * shows a toast using the context kept in the PageContext holder.
 */
package com.example.solrirex.Menu.Addpasmand.new_menulist.page3;

import android.view.View;
import android.widget.ProgressBar;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sdsmdg.tastytoast.TastyToast;

public final class MenuListErrorListener implements Response.ErrorListener {

  public final PageContext contextHolder;
  public final ProgressBar progressBar;

  public MenuListErrorListener(PageContext contextHolder, ProgressBar progressBar) {
      this.contextHolder = contextHolder;
      this.progressBar = progressBar;
  }

  @Override
  public final void onErrorResponse(VolleyError error) {
      progressBar.setVisibility(View.GONE);
      TastyToast.makeText(this.contextHolder.context, "اتصال اینترنت را برسی کنید .", 1, 6);
  }
}
