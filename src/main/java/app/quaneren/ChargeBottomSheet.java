/*
 * Shows a bottom sheet where the user types a mobile number and picks one of three top-up amounts,
 * then submits a charge. The sheet keeps its views and selection state in public fields.
 * PhoneTextWatcher, the three Select listeners and SubmitClickListener each receive this sheet and
 * read or write those fields directly. onCreateView must run first, because it binds every view
 * and reads the stored phone and the fragment arguments that the submit step needs.
 */
package app.quaneren;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.example.solrirex.R;
import com.github.ybq.android.spinkit.style.Circle;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class ChargeBottomSheet extends BottomSheetDialogFragment {

    public TextView amount5000Text;
    public TextView amount10000Text;
    public TextView amount20000Text;
    public ImageView raytelLogo;
    public ImageView hamrahavalLogo;
    public ImageView irancellLogo;
    public ProgressBar progressBar;
    public EditText phoneInput;
    public Button submitButton;
    public SharedPreferences myPrefs = null;

    public String savedPhone; //شماره از شارد
    public String enteredPhone; //شماره بوت شیت

    public String phoneNumber;
    public String operatorName;
    /**
     * "0" means no amount has been chosen yet. SubmitClickListener parses this value and refuses
     * to send while it is still 0.
     */
    public String selectedAmount = "0";

    /**
     * Stays null until SubmitClickListener accepts a submit, and is replaced by a new processor on
     * each accepted submit.
     */
    public ChargeProcessor paymentManager;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View dialog = inflater.inflate(R.layout.buttom_shett_quaneren, container, false);

        raytelLogo = dialog.findViewById(R.id.raytel);
        hamrahavalLogo = dialog.findViewById(R.id.hamrahaval);
        irancellLogo = dialog.findViewById(R.id.irancell);
        phoneInput = dialog.findViewById(R.id.eit_phone);

        progressBar = dialog.findViewById(R.id.spin_kit_quaneren);
        Circle ring = new Circle();
        progressBar.setIndeterminateDrawable(ring);
        // The spinner stays hidden until a submit is accepted, and ChargeProcessor hides it again
        // when a reply or a network error arrives.
        progressBar.setVisibility(View.GONE);

        submitButton = dialog.findViewById(R.id.btn_select_quaneren);
        amount5000Text = dialog.findViewById(R.id.tx5);
        amount10000Text = dialog.findViewById(R.id.tx10);
        amount20000Text = dialog.findViewById(R.id.tx20);

        Glide.with(requireContext()).load("https://shop.example/solrirex/ax_app/raytel.png")
                .into(raytelLogo);
        Glide.with(requireContext()).load("https://shop.example/solrirex/ax_app/hamrahaval.png")
                .into(hamrahavalLogo);
        Glide.with(requireContext()).load("https://shop.example/solrirex/ax_app/irancell.png")
                .into(irancellLogo);

        myPrefs = requireContext().getSharedPreferences("", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        // Falls back to "0" when no phone is stored, and is passed through to the server report
        // and the receipt.
        savedPhone = myPrefs.getString("phone", "0");
        getArguments().getString("phone");
        // getArguments() must be non-null here, or this line throws. A missing "mojodi" gives
        // null, which later makes Integer.parseInt in SubmitClickListener throw.
        String userName = getArguments().getString("user");
        String balance = getArguments().getString("mojodi");

        phoneInput.addTextChangedListener(new PhoneTextWatcher(this));

        amount5000Text.setOnClickListener(new Select5000Listener(this));

        amount10000Text.setOnClickListener(new Select10000Listener(this));

        amount20000Text.setOnClickListener(new Select20000Listener(this));

        // Balance and user name are captured now, so the submit step uses the values from when the
        // sheet was created.
        submitButton.setOnClickListener(new SubmitClickListener(this, balance, userName));

        return dialog;
    }
}
