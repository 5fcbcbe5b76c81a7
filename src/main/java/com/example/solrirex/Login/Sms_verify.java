/*
 * Entry screen that checks a mobile number and the rules checkbox, then asks the server to send a
 * verification code by SMS. While the request runs, the send button is hidden and the progress bar
 * shown. The offline handler is also given the button, and the response handler is given the phone
 * number. Tapping the rules text opens the rules dialog, and the login view opens the login
 * screen.
 */
package com.example.solrirex.Login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.solrirex.R;
import com.sdsmdg.tastytoast.TastyToast;

import androidx.appcompat.app.AppCompatActivity;

import dialogs.RulesDialog;

import app.registration.CodeVerifyOfflineHandler;
import app.registration.CodeVerifyRequest;
import app.registration.CodeVerifyResponseHandler;
import app.registration.SmsVerifyContextHolder;

import com.github.ybq.android.spinkit.style.Circle;

import util.RequestQueues;

import com.bumptech.glide.Glide;

public class Sms_verify extends AppCompatActivity {

    // View fields
    public ImageView logoImage;
    public EditText phoneInput;
    public Button sendButton;
    public TextView rulesText;
    public CheckBox rulesCheck;
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_verify);

        phoneInput = findViewById(R.id.phone);
        sendButton = findViewById(R.id.btn_rejister);
        progressBar = findViewById(R.id.prograssbar_app);
        Circle loadingDrawable = new Circle();
        progressBar.setIndeterminateDrawable(loadingDrawable);
        // The bar stays out of the layout until a code request is sent.
        progressBar.setVisibility(View.GONE);
        rulesCheck = findViewById(R.id.check);
        rulesText = findViewById(R.id.qvanin);
        logoImage = findViewById(R.id.image_login);

        // Glide fetches the logo from the server asynchronously and places it in the image view.
        Glide.with(this).load(
                "https://backend.example/solrirex/ax_menu/logoapp1.png").into(logoImage);

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = phoneInput.getText().toString();
                // The regex alone would also accept +98 and bare 9 forms, but the length check
                // narrows it to 11 characters: "09123456789" passes, while "+989123456789" (13)
                // and "9123456789" (10) fail.
                if (!phone.matches("(\\+98|0)?9\\d{9}") || phone.length() != 11) {
                    TastyToast.makeText(Sms_verify.this, "شماره موبایل معتبر وارد کنید.", 1, 3);
                    return;
                }

                // The request is sent only after the rules box is ticked, and the number check
                // comes first.
                if (!rulesCheck.isChecked()) {
                    TastyToast.makeText(Sms_verify.this, "لطفا قوانین را مطالعه و تایید کنید.", 1, 3);
                    return;
                }

                // Hiding the button while the request is in flight means a second tap cannot queue
                // another SMS request.
                sendButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);

                SmsVerifyContextHolder contextHolder = new SmsVerifyContextHolder(Sms_verify.this);

                // The phone is appended without encoding; the check above has already limited it
                // to 11 digits.
                String smsUrl = new StringBuilder()
                        .append("https://www.backend.example/solrirex/kavenegar/kavenegar-examples-php-master/src/Send.php?phone=")
                        .append(phone)
                        .toString();

                // No code yet: the server makes one, remembers it and sends it by SMS
                CodeVerifyRequest codeVerifyRequest = new CodeVerifyRequest(
                        smsUrl, new CodeVerifyResponseHandler(contextHolder, progressBar, phone),
                        new CodeVerifyOfflineHandler(contextHolder, progressBar, sendButton),
                        phone, "");
                // No retry policy is set on this request, so Volley's default applies.
                RequestQueues.of(contextHolder.context).add(codeVerifyRequest);
            }
        });

        rulesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RulesDialog dialog = new RulesDialog();
                // The rules dialog is shown through the support fragment manager of this activity.
                dialog.show(Sms_verify.this.getSupportFragmentManager(), dialog.getTag());
            }
        });

        findViewById(R.id.vorod).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login screen starts without finish(), so Back returns to this screen.
                startActivity(new Intent(Sms_verify.this, Login_app.class));
            }
        });
    }
}
