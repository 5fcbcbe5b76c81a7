package dialog;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import util.RequestQueues;
import com.example.solrirex.R;
import com.sdsmdg.tastytoast.TastyToast;

/**
 * A waste item with no further list (Menu_list2's code-"0" rows, Menu_list3's rows): shows what it
 * is handed in its arguments, the item's name, its price ("hazine") and the user's phone ("tel"),
 * and its button adds the item to that phone's basket (add_solrirex_usertaj.php), which the order
 * screen lists and sums. It takes no payment.
 */
public class PaymentDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_payment, container, false);
        final Bundle args = getArguments();
        ((TextView) view.findViewById(R.id.name_payment)).setText(args.getString("name"));
        ((TextView) view.findViewById(R.id.hazine_payment)).setText(args.getString("hazine") + " تومان");
        ((TextView) view.findViewById(R.id.tel_payment)).setText(args.getString("tel"));
        Button add = view.findViewById(R.id.btn_add_payment);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Context context = requireContext();
                String url = "https://backend.example/solrirex/add_solrirex_usertaj.php?phone=" + Uri.encode(args.getString("tel")) + "&name=" + Uri.encode(args.getString("name"));
                StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response.trim().equals("ok")) {
                            TastyToast.makeText(context, "پسماند به لیست شما اضافه شد.", 1, 1);
                        } else {
                            TastyToast.makeText(context, "پسماند اضافه نشد.", 1, 3);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        TastyToast.makeText(context, "اتصال اینترنت را بررسی کنید .", 1, 6);
                    }
                });
                // No retry: a repeated request would add the item twice.
                request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0F));
                RequestQueues.of(context).add(request);
                dismiss();
            }
        });
        return view;
    }
}
