package app.purchase;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.example.solrirex.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import loading.BounceDrawable;

import network.BaseRequest;
import network.TimeoutRetryPolicy;

import requests.JsonListRequest;
import requests.QueueProvider;

import util.UrlParamAppender;

public final class PurchaseBottomSheet extends BottomSheetDialogFragment {
    public EditText amountEditText;
    public EditText codeEditText;
    public Button submitButton;
    public ProgressBar loadingBar;
    public int balance;
    public ContextHolder contextHolder;
    public String firstName = "";
    public String lastName = "";
    public String fullName = "";
    public String phone = "";
    public SharedPreferences preferences = null;

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.activity_page_frosh, container, false);
        amountEditText = view.findViewById(R.id.pol_fr);
        codeEditText = view.findViewById(R.id.code_fr);
        submitButton = view.findViewById(R.id.btn_frosh);
        loadingBar = view.findViewById(R.id.psg_komak);
        BounceDrawable doubleBounceDrawable = new BounceDrawable();
        loadingBar.setIndeterminateDrawable(doubleBounceDrawable);
        loadingBar.setVisibility(View.GONE);

        // Load user preferences and profile data
        preferences = n().getSharedPreferences("", Context.MODE_PRIVATE);
        preferences.edit();
        String phoneNumber = preferences.getString("phone", "0");

        // Fetch profile data
        String UrlpostProfile = UrlParamAppender.concat("https://backend.example/solrirex/profile.php?phone=", phoneNumber);
        BaseRequest profileRequest = new JsonListRequest(0, UrlpostProfile, null,
                new ProfileResponseListener(this),
                new ProfileErrorListener(this));

        int timeout = 30000;
        TimeoutRetryPolicy policy = new TimeoutRetryPolicy(timeout, 1, 1.0F);
        profileRequest.retryPolicy = policy;
        QueueProvider.obtain(n()).add(profileRequest);

        // Set click listener for submit button
        submitButton.setOnClickListener(new PurchaseClickListener(this));
        return view;
    }
}
