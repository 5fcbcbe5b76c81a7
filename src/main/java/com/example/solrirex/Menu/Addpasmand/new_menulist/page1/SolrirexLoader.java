package com.example.solrirex.Menu.Addpasmand.new_menulist.page1;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.sdsmdg.tastytoast.TastyToast;

import w0.f_2;
import w0.o_2;
import w0.r_2;

import x0.h_2;
import x0.n_2;

public final class SolrirexLoader {

    private Context context = null;

    public SolrirexLoader(Context context) {
        this.context = context;
    }
    void loadList(final LoadCallback listener, String ostan, String shahr, ProgressBar progressBar) {
        String url = "http://www.backend.example/solrirex/get_solrirex_new.php?ostan=" +ostan+"&shahr="+shahr;

        // encode spaces in the url
        url = url.replaceAll(" ", "%20");
        o_2 arrayRequest = new h_2(0, url, null,
                new ListLoadListener(progressBar, listener), new r_2.a_2() {

            @Override
            public void a() {
                progressBar.setVisibility(View.GONE);
                TastyToast.makeText(context, "\u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f .", 1, 6);
            }
        });


        arrayRequest.p = new f_2(10000, 1, 1.0F);
        // queue the request
        n_2.a(context).a(arrayRequest);

    }


    public interface LoadCallback {
    }

}
