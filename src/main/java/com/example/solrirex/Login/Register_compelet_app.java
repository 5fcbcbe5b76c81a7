/*
 * Collects name, family name, password, email, an optional referral code and phone for a user
 * account, and sends them in one Volley request. Validation runs on click and stops at the first
 * failing field with a toast; only when every check passes is the progress bar shown and the
 * request queued. The response and network-error handlers each receive a ContextHolder wrapping
 * this activity together with the progress bar.
 */
package com.example.solrirex.Login;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.example.solrirex.R;

import androidx.appcompat.app.AppCompatActivity;

import app.registration.ContextHolder;
import app.registration.InternetErrorHandler;
import app.registration.RegisterRequest;
import app.registration.RegisterResponseHandler;

import com.android.volley.DefaultRetryPolicy;

import util.RequestQueues;

public class Register_compelet_app extends AppCompatActivity {

    // View fields
    public EditText nameInput;
    public EditText familyInput;
    public EditText passwordInput;
    public EditText emailInput;
    public EditText referralCodeInput;
    public EditText phoneInput;
    public Button registerButton;
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_compelet_app);

        nameInput = findViewById(R.id.name_user);
        familyInput = findViewById(R.id.family_user);
        passwordInput = findViewById(R.id.pass_user);
        emailInput = findViewById(R.id.email_user);
        referralCodeInput = findViewById(R.id.code_moaref_user);
        phoneInput = findViewById(R.id.phone_user);
        registerButton = findViewById(R.id.btn_register_user);
        progressBar = findViewById(R.id.prograssbar_reg_user);
        // GONE rather than INVISIBLE, so the bar takes no layout space until a request is sent.
        progressBar.setVisibility(View.GONE);

        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameInput.getText().toString();
                String family = familyInput.getText().toString();
                String email = emailInput.getText().toString();
                String referralCode = referralCodeInput.getText().toString();
                String password = passwordInput.getText().toString();
                String phone = phoneInput.getText().toString();

                // The referral code is optional: empty passes, otherwise only the length is
                // checked and must be exactly 5, so "1234" is rejected and "12345" accepted.
                if (referralCode.length() != 0 && referralCode.length() != 5) {
                    Toast.makeText(Register_compelet_app.this, "لطفا کد معرف 5 رقمی را وارد کنید", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (name.isEmpty()) {
                    Toast.makeText(Register_compelet_app.this, "لطفا نام خود وارد کنید", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (family.isEmpty()) {
                    Toast.makeText(Register_compelet_app.this, "لطفا نام خانوادگی خود وارد کنید", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Passwords shorter than 6 characters, empty included, are rejected.
                if (password.length() < 6) {
                    Toast.makeText(Register_compelet_app.this, "لطفاپسورد خود را وارد کنید. ", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Phone is only checked for being non-empty; no format check is made on this
                // screen.
                if (phone.isEmpty()) {
                    Toast.makeText(Register_compelet_app.this, "لطفا شماره موبایل  خود وارد کنید", Toast.LENGTH_SHORT).show();
                    return;
                }

                progressBar.setVisibility(View.VISIBLE);
                ContextHolder contextHolder = new ContextHolder(Register_compelet_app.this);

                // Each value is percent-encoded with Uri.encode so spaces, '&' or non-ASCII
                // letters cannot break the query; the password is not in the URL and is passed to
                // RegisterRequest as its own argument.
                String registerUrl = new StringBuilder()
                        .append("https://backend.example/solrirex/Register_app.php?name=")
                        .append(Uri.encode(name))
                        .append("&family=")
                        .append(Uri.encode(family))
                        .append("&email=")
                        .append(Uri.encode(email))
                        .append("&code=")
                        .append(Uri.encode(referralCode))
                        .append("&phone=")
                        .append(Uri.encode(phone))
                        .toString();
                // Both handlers get the same holder and progress bar, so whichever one runs has
                // the activity context and the bar it was shown with.
                RegisterRequest registerRequest = new RegisterRequest(
                        registerUrl, new RegisterResponseHandler(contextHolder, progressBar),
                        new InternetErrorHandler(contextHolder, progressBar),
                        name, family, phone, password, referralCode, email);
                // Same policy as the other registration calls: 10 second initial timeout, 2
                // retries, backoff multiplier 2.0.
                registerRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 2.0f));
                RequestQueues.of(contextHolder.context).add(registerRequest);
            }
        });
    }
}
