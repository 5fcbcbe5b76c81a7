/*
 * Bottom-sheet fragment for a purchase form: onCreateView inflates the layout, hides the progress
 * bar, reads the stored phone number and queues a GET for the profile. ProfileResponseListener
 * later writes phone, balance and names into this fragment's public fields, and
 * PurchaseClickListener reads them when the submit button is pressed. Because the profile arrives
 * asynchronously, a click before that response sees the defaults: balance 0 and empty names.
 */
package app.purchase;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import util.RequestQueues;
import com.example.solrirex.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.github.ybq.android.spinkit.style.DoubleBounce;

import util.UrlParamAppender;

public final class PurchaseBottomSheet extends BottomSheetDialogFragment {
    public EditText amountEditText;
    public EditText codeEditText;
    public Button submitButton;
    public ProgressBar loadingBar;
    /**
     * Set only by ProfileResponseListener; until then it stays 0, which the click handler treats
     * as insufficient funds.
     */
    public int balance;
    /**
     * Replaced on each submit with a holder for the context that the submit's listeners use.
     */
    public ContextHolder contextHolder;
    public String firstName = "";
    public String lastName = "";
    public String fullName = "";
    public String phone = "";
    public SharedPreferences preferences = null;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_page_frosh, container, false);
        amountEditText = view.findViewById(R.id.pol_fr);
        codeEditText = view.findViewById(R.id.code_fr);
        submitButton = view.findViewById(R.id.btn_frosh);
        loadingBar = view.findViewById(R.id.psg_komak);
        DoubleBounce doubleBounceDrawable = new DoubleBounce();
        loadingBar.setIndeterminateDrawable(doubleBounceDrawable);
        // Hidden until a submit starts, when the click handler swaps it in for the button.
        loadingBar.setVisibility(View.GONE);

        // Load user preferences and profile data
        preferences = requireContext().getSharedPreferences("", Context.MODE_PRIVATE);
        preferences.edit();
        // Falls back to "0" when no phone was stored, and that value is then sent as the phone
        // parameter.
        String phoneNumber = preferences.getString("phone", "0");

        // Fetch profile data
        String profileUrl = UrlParamAppender.concat("https://backend.example/solrirex/profile.php?phone=", phoneNumber);
        // Method 0 is a GET; with a null body the phone travels only in the query string.
        Request profileRequest = new JsonArrayRequest(0, profileUrl, null,
                new ProfileResponseListener(this),
                new ProfileErrorListener(this));

        // 30-second first timeout and one retry; Volley grows the timeout by timeout times
        // multiplier, so the retry waits 60 seconds.
        profileRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        RequestQueues.of(requireContext()).add(profileRequest);

        // Set click listener for submit button
        submitButton.setOnClickListener(new PurchaseClickListener(this));
        return view;
    }
}
