package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.example.solrirex.R;

/**
 * A waste item with no further list (Menu_list2, code "0"): shows what SolrirexClickListener hands
 * it in its arguments, the item's name, its price ("hazine") and the user's phone ("tel"). It takes
 * no payment and sends nothing.
 */
public class PaymentDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_payment, container, false);
        Bundle args = getArguments();
        ((TextView) view.findViewById(R.id.name_payment)).setText(args.getString("name"));
        ((TextView) view.findViewById(R.id.hazine_payment)).setText(args.getString("hazine") + " تومان");
        ((TextView) view.findViewById(R.id.tel_payment)).setText(args.getString("tel"));
        Button close = view.findViewById(R.id.btn_close_payment);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
