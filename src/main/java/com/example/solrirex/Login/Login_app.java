/*
 * Signs a user in with phone and password, or skips the form when a previous login was stored.
 * onCreate first reads the "login" key from the same preference file that Code_vrify writes, and
 * opens the main menu when it is present. Otherwise the login button validates both inputs and
 * queues a PasswordRequest. Its success handler gets a SessionPrefs, the progress bar and the
 * phone. The other two links open registration through Sms_verify and password recovery through
 * Forget.
 */
package com.example.solrirex.Login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.example.solrirex.R;

import androidx.appcompat.app.AppCompatActivity;

import app.registration.LoginConnectionErrorHandler;
import app.registration.LoginSuccessHandler;
import app.registration.PasswordRequest;
import app.registration.SessionPrefs;
import util.RequestQueues;

public class Login_app extends AppCompatActivity {
    public TextView forget,reg;
    public EditText phone,pass;
    public Button login;
    public ProgressBar progressBar_login;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_app);

        SharedPreferences log = getSharedPreferences("", MODE_PRIVATE);
        String log_phone = log.getString("login", null);
        // finish() does not end onCreate, so the views and listeners below are still set up before
        // the screen closes.
        if (log_phone!=null) {
            startActivity(new Intent(getApplicationContext(), com.example.solrirex.Menu.Menu_solrirex.class));
            finish();
        }


        phone=findViewById(R.id.shomare);
        pass=findViewById(R.id.pass_login);
        forget=findViewById(R.id.forget);
        reg=findViewById(R.id.reg);
        login=findViewById(R.id.btn_login);
        progressBar_login=findViewById(R.id.prograssbar_log);
        progressBar_login.setVisibility(View.GONE);

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String get_phone = phone.getText().toString();
                String get_pass = pass.getText().toString();

                String pattern = "(\\+98|0)?9\\d{9}";
                // The phone is checked first, with the same pattern as Forget, and the password
                // only for emptiness; the first failing field gets an inline error and the focus,
                // and no request is made.
                if (!get_phone.matches(pattern)) {
                    phone.setError("شماره خود را صحیح وارد کنید...");
                    phone.requestFocus();

                } else if (get_pass.isEmpty()) {
                    pass.setError("پسورد را وارد کنید...");
                    pass.requestFocus();

                } else {


                    // The progress bar shown here is handed to both handlers below.
                    progressBar_login.setVisibility(View.VISIBLE);

                    SessionPrefs session = new SessionPrefs(Login_app.this);
                    // Only the phone goes in the URL; the password is given to PasswordRequest
                    // separately.
                    String url = "https://server.example/solrirex/login.php?phone=" + Uri.encode(get_phone);
                    Request request = new PasswordRequest(url, new LoginSuccessHandler(session, progressBar_login, get_phone), new LoginConnectionErrorHandler(session, progressBar_login), get_phone, get_pass);
                    // Same timing as Forget: 10 seconds, then 30 and 90 seconds over two retries.
                    request.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 2.0F));
                    RequestQueues.of(session.context).add(request);


                }

            }
        });

        reg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No finish() here or in the recovery link, so Back from either screen returns to
                // this form.
                Intent intent=new Intent(Login_app.this,Sms_verify.class);
                startActivity(intent);

            }
        });

        forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Login_app.this,Forget.class);
                startActivity(intent);

            }
        });

    }
}
