/*
 * Checks the five-digit code sent by SMS for the phone number in the launching Intent, then routes
 * the user on. onCreate wires the views and asks Play services for SMS user consent. It also
 * starts a background countdown that posts each tick to the main thread, and sets up the verify
 * and resend clicks. A typed code goes to the server in a Volley request. An "ok" reply opens
 * Password when the num1 extra is "0", or stores the phone in shared preferences and opens
 * Menu_solrirex when it is "1". onActivityResult can fill the field from the SMS, and onStart and
 * onStop pair the receiver registration.
 */
package com.example.solrirex.Login;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.example.solrirex.Menu.Menu_solrirex;
import com.example.solrirex.R;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import androidx.appcompat.app.AppCompatActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.registration.CodeVerifyHolder;
import app.registration.CodeVerifyRequest;
import app.registration.SmsRetrieverReceiver;
import util.RequestQueues;

public class Code_vrify extends AppCompatActivity {
    public SharedPreferences prefs = null;
    public SharedPreferences login_prefs = null;
    public TextView timeout,num,repit,send_rep;
    public EditText code;
    public Button btn_vrify;
    /**
     * Countdown state, written by the timer thread and read by the posted Runnables; starting at 1
     * minute 59 seconds, it takes 119 one-second ticks to reach 0:0.
     */
    public int second_time_out=59,minute_time_out=1;
    public SmsRetrieverReceiver smsReceiver;
    public Thread timer;
    /**
     * Built without a Looper argument, so it posts to the Looper of the thread that first loads
     * this class; the countdown uses it to reach the views from the timer thread.
     */
    public static Handler handler=new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_vrify);

       timeout=findViewById(R.id.timeout);
       code=findViewById(R.id.code);
       btn_vrify=findViewById(R.id.btn_vrod);
       num=findViewById(R.id.text_num);
       repit=findViewById(R.id.repit);
       send_rep=findViewById(R.id.send_rep);
       send_rep.setVisibility(View.GONE);

        Intent intent=getIntent();
        // Shown on screen, sent with the check request, and stored in preferences on success.
        final String phone = intent.getStringExtra("shomare");
        // Picks the route after a correct code: "0" leads to Password and "1" to the main menu;
        // any other value leaves the user on this screen.
        final String num1 = intent.getStringExtra("num1");

        num.setText(phone);

        // Ask Play services to hand over the incoming verification SMS
        Task<Void> task = SmsRetriever.getClient(this).startSmsUserConsent(null);
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
            }
        });

        // Countdown shown until the code may be requested again; it halts at 0:0 and ends with the screen
        timer = new Thread(new Runnable() {
            @Override
            public void run() {
                // Loops until both parts reach zero; each pass sleeps one second before
                // decrementing, so the first update shows 1:58.
                while (second_time_out != 0 || minute_time_out != 0) {
                    try {
                        Thread.sleep(1000);

                        // Seconds run down to 0, then wrap to 59 while one minute is taken, e.g.
                        // 1:0 becomes 0:59.
                        if(second_time_out!=0){
                            second_time_out--;
                        }
                        else {
                            second_time_out=59;
                            minute_time_out--;
                        }
                        // Views may only be changed on the main thread, so the new value is posted
                        // through the handler instead of set here.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                timeout.setText(minute_time_out + ":" + second_time_out);
                                // At 0:0 the countdown label is replaced by the resend link, and
                                // the loop condition then ends the thread.
                                if (second_time_out == 0 && minute_time_out == 0) {
                                    send_rep.setVisibility(View.VISIBLE);
                                    timeout.setVisibility(View.GONE);
                                }
                            }
                        });

                    } catch (InterruptedException e) {
                        // onDestroy interrupts the thread; returning here stops the countdown
                        // while the sleep is waiting.
                        return;
                    }
                }
            }
        });
        timer.start();


        btn_vrify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String typedCode = code.getText().toString();
                // Only the length is checked, so any five characters are sent; shorter or longer
                // input gets the five-digit toast and no request is made.
                if (typedCode.length() == 5) {
                    // The server made the code it sent; it checks the code typed here
                    String checkUrl = "https://www.backend.example/solrirex/kavenegar/kavenegar-examples-php-master/src/Send.php?phone=" + phone;
                    // The phone and the typed code are handed to the request besides the URL; the
                    // reply body is compared as a string after trimming surrounding whitespace.
                    RequestQueues.of(Code_vrify.this).add(new CodeVerifyRequest(checkUrl, new Response.Listener() {
                        @Override
                        public void onResponse(Object response) {
                            if (((String) response).trim().equals("ok")) {

                                Intent intent = null;
                                if (num1.trim().equals("0")) {
                                    intent = new Intent(Code_vrify.this, Password.class);
                                    intent.putExtra("phone", phone);

                                } else if (num1.trim().equals("1")) {
                                    intent = new Intent(Code_vrify.this, Menu_solrirex.class);

                                    // Both preference objects use the same file name, so "phone"
                                    // and "login" land in one file: the "phone" key makes Splash
                                    // open the main menu next time, and "login" lets Login_app
                                    // skip its form.
                                    prefs = getSharedPreferences("", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = prefs.edit();
                                    editor.putString("phone", phone);
                                    editor.commit();

                                    login_prefs=getSharedPreferences("",MODE_PRIVATE);
                                    SharedPreferences.Editor editor1 = login_prefs.edit();
                                    editor.putString("login", phone);
                                    editor.commit();

                                } else {
                                    return;
                                }

                                // finish() takes this screen off the back stack, so Back from the
                                // next screen does not return to code entry, and onDestroy stops
                                // the countdown.
                                startActivity(intent);
                                finish();

                            } else {
                                Toast.makeText(Code_vrify.this, "کد وارد شده اشتباه است.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Any Volley error, including a timeout or an error status from the
                            // server, lands here and is reported as a connection problem.
                            Toast.makeText(Code_vrify.this, "اتصال اینترنت را بررسی کنید .", Toast.LENGTH_SHORT).show();
                        }
                    }, phone, typedCode));
                } else {
                    Toast.makeText(Code_vrify.this, "لطفا کد پنج رقمی را وارد کنید.", Toast.LENGTH_SHORT).show();

                }
            }
        });
        // Both the repeat link and the resend link shown after the countdown go back to Sms_verify
        // and close this screen.
        repit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Code_vrify.this, Sms_verify.class);
                startActivity(intent);
                finish();

            }
        });
       send_rep.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               Intent intent=new Intent(Code_vrify.this, Sms_verify.class);
               startActivity(intent);
               finish();

           }
       });
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1 are handled; when the user allowed it, the SMS text
        // arrives in the EXTRA_SMS_MESSAGE extra.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK && data != null) {
                // Pull the five-digit code out of the received SMS
                String otpMatcher = "(|^)\\d{5}";
                Pattern pattern = Pattern.compile(otpMatcher);
                Matcher matcher = pattern.matcher(data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"));
                // find() takes the first run of five digits, e.g. "Your code 48213" fills the
                // field with 48213; with no match the field is left unchanged.
                if (matcher.find())
                    code.setText(matcher.group(0));
            }
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // A new receiver is made on every start and given a CodeVerifyHolder for this activity;
        // onStop unregisters that same instance, so the two calls must stay paired.
        smsReceiver = new SmsRetrieverReceiver();
        smsReceiver.host = new CodeVerifyHolder(Code_vrify.this);
        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        registerReceiver(smsReceiver, intentFilter);
    }
    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(smsReceiver);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown thread so it posts no more updates once the screen is gone.
        timer.interrupt();
    }
}
