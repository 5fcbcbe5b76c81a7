/*
 * Starts password recovery for a phone number. A button click checks the number against the mobile
 * pattern and shows the progress bar. It then queues a PhoneRequest whose success and error
 * handlers both get an AppContextHolder for this screen and the progress bar.
 */
package com.example.solrirex.Login;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.example.solrirex.R;

import androidx.appcompat.app.AppCompatActivity;

import app.registration.AppContextHolder;
import app.registration.ConnectionErrorHandler;
import app.registration.ForgotPasswordHandler;
import app.registration.PhoneRequest;
import util.RequestQueues;

public class Forget extends AppCompatActivity {
    public EditText phone;
    public Button btn;
    public ProgressBar prograssbar_forget;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);

        phone=findViewById(R.id.phone_forget);
        btn=findViewById(R.id.btn_forget);
        prograssbar_forget=findViewById(R.id.prograssbar_forget);
        prograssbar_forget.setVisibility(View.GONE);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String get_phone=phone.getText().toString();
                // Accepts an optional +98 or 0 prefix, then 9 and nine more digits, e.g.
                // 09123456789, +989123456789 or 9123456789; matches() needs the whole text to fit,
                // so spaces or extra digits fail.
                String pattern = "(\\+98|0)?9\\d{9}";

                if (get_phone.matches(pattern)) {
                    prograssbar_forget.setVisibility(View.VISIBLE);
                    AppContextHolder holder = new AppContextHolder(Forget.this);
                    // Uri.encode escapes the number for the query, so a leading + becomes %2B
                    // instead of being read as a space.
                    String url = "https://server.example/solrirex/kavenegar/kavenegar-examples-php-master/src/forget.php?code=" + Uri.encode(get_phone);
                    Request request = new PhoneRequest(url, new ForgotPasswordHandler(holder, prograssbar_forget), new ConnectionErrorHandler(holder, prograssbar_forget), get_phone);
                    // Waits 10 seconds first and retries up to twice; Volley grows the timeout by
                    // twice itself each time, giving 30 and then 90 seconds.
                    request.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 2.0F));
                    RequestQueues.of(holder.context).add(request);

                } else {
                    // An invalid number only shows a toast; nothing is sent and the progress bar
                    // stays hidden.
                    Toast.makeText(Forget.this,"لطفا شماره موبایل معتبر وارد کنید",Toast.LENGTH_SHORT).show();
                }


            }
        });

    }

}
