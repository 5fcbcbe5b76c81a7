/*
 * Handles a tap on a request row's action button by opening a dialog with that request's details
 * and, when no rating exists yet, letting the user rate the assessor. Each click builds a fresh
 * Dialog and stores its text views on the shared adapter fields before filling them from the
 * RequestItem. A chosen rating is sent as a StarsRequest on the shared Volley queue, and
 * ResponseListener or ErrorListener report the outcome as a toast.
 */
package feedback;

import android.app.Dialog;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.example.solrirex.R;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import util.RequestQueues;

public final class DetailsClickListener implements View.OnClickListener{
        /**
         * The adapter supplies the Context and the view fields; the item supplies every displayed
         * value.
         */
        public final RequestAdapter adapter;
        public final RequestItem item;

    public DetailsClickListener(RequestAdapter adapter, RequestItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = new Dialog(adapter.context);
        dialog.setContentView(R.layout.activity_complet_daekhast);
        // These assignments overwrite the adapter's fields, so after a click they point at the
        // views of the most recently opened dialog.
        adapter.codeView = dialog.findViewById(R.id.codepeygiri);
        adapter.dateView = dialog.findViewById(R.id.tarikh_tahvil);
        adapter.assessorView = dialog.findViewById(R.id.motesadi);
        adapter.documentView = dialog.findViewById(R.id.passmands);
        adapter.costView = dialog.findViewById(R.id.hazines);
        adapter.paymentView = dialog.findViewById(R.id.kif_pass);
        adapter.starsView = dialog.findViewById(R.id.txt_star);
        TextView textView = this.adapter.codeView;
        String text = "کد پیگیری :";
        StringBuilder create = new StringBuilder(text);
        String str = this.item.code;
        textView.setText(create.append(str).toString());
        TextView textView2 = this.adapter.dateView;
        String text2 = "تاریخ تحویل :";
        StringBuilder create2 = new StringBuilder(text2);
        String str2 = this.item.deliveryDate;
        textView2.setText(create2.append(str2).toString());
        TextView textView3 = this.adapter.assessorView;
        String text3 = "متصدی :";
        StringBuilder create3 = new StringBuilder(text3);
        String str3 = this.item.assessor;
        textView3.setText(create3.append(str3).toString());
        TextView textView4 = this.adapter.documentView;
        String text4 = "پسماند  :";
        StringBuilder create4 = new StringBuilder(text4);
        String str4 = this.item.document;
        textView4.setText(create4.append(str4).toString());
        TextView textView5 = this.adapter.costView;
        String text5 = "هزینه :";
        StringBuilder create5 = new StringBuilder(text5);
        String str5 = this.item.cost;
        textView5.setText(create5.append(str5).toString());
        TextView textView6 = this.adapter.paymentView;
        String text6 = "پرداخت :";
        StringBuilder create6 = new StringBuilder(text6);
        String str6 = this.item.payment;
        textView6.setText(create6.append(str6).toString());
        int stars = R.id.stars;
        // stars must parse as an int or parseInt throws NumberFormatException before the dialog is
        // shown; zero means not yet rated.
        int parseInt = Integer.parseInt(this.item.stars);
        View findViewById = dialog.findViewById(stars);
        RatingBar ratingBar = (RatingBar) findViewById;
        // Already rated, e.g. stars "4": the bar is hidden and the text reads the label, then 4,
        // then the out-of-5 suffix, so no second vote can be sent from this dialog.
        if (parseInt != 0) {
            ratingBar.setVisibility(View.GONE);
            TextView textView7 = this.adapter.starsView;
            String str7 = "امتیاز شما به رفتار متصدی :  ";
            StringBuilder sb = new StringBuilder(str7);
            String str8 = this.item.stars;
            String str9 = " از 5 ";
            String stringBuilder = sb.append(str8).append(str9).toString();
            textView7.setText(stringBuilder);
        } else {
            String stars2 = this.item.stars;
            // Here stars is zero, so the bar starts empty; setRating runs before the listener is
            // attached, so it sends nothing.
            float rating = Float.parseFloat(stars2);
            ratingBar.setRating(rating);
            RatingBar.OnRatingBarChangeListener listener = new RatingBar.OnRatingBarChangeListener() {
                                @Override
                                public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
                                    // The cast truncates, so a half-star rating such as 3.5 is
                                    // sent as 3.
                                    int nazar = (int) f;
                                    ContextHolder contextHolder = new ContextHolder(adapter.context);
                                    String code = item.code;
                                    // The code and rating go into the query string. They are also
                                    // carried in the params that StarsRequest.getParams() returns.
                                    StringBuilder sb = new StringBuilder("https://server.example/solrirex/stars.php?code=");
                                    String str = "&nazar=".concat(String.valueOf(nazar));
                                    StringBuilder sb2 = sb.append(code).append(str);
                                    String url = sb2.toString();
                                    Response.Listener listener = new ResponseListener(contextHolder);
                                    Response.ErrorListener errorListener = new ErrorListener(contextHolder);
                                    final StarsRequest request = new StarsRequest(url, listener, errorListener, code, nazar);
                                    // Volley grows the timeout by the multiplier on each retry: 10
                                    // s, then 30 s, then 90 s, for at most three attempts.
                                    final int socketTimeout = 10000;
                                    int i = 2;
                                    DefaultRetryPolicy defaultRetryPolicy = new DefaultRetryPolicy(socketTimeout, i, 2.0f);
                                    request.setRetryPolicy(defaultRetryPolicy);
                                    RequestQueues.of(contextHolder.context).add(request);
                                }
                            };
            // Every further change of the bar by the user posts another request; the listener is
            // not removed after the first vote.
            ratingBar.setOnRatingBarChangeListener(listener);
        }
        dialog.show();
    }
}
