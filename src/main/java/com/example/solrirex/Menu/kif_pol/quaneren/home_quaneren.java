/*
 * Runs the mobile top-up form. On creation it reads the stored phone number and asks the profile
 * endpoint for the user's data through listener classes. On submit it turns the checked radio
 * buttons into an operator code and an amount. It then validates the entered number, matches its
 * prefix to an operator and checks the balance. Only if all checks pass does it hide the button,
 * show the spinner and hand everything to ChargeProcessor.
 */
package com.example.solrirex.Menu.kif_pol.quaneren;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import util.RequestQueues;
import com.example.solrirex.R;
import com.sdsmdg.tastytoast.TastyToast;

import app.quaneren.ChargeProcessor;
import app.quaneren.ProfileErrorListener;
import app.quaneren.ProfileResponseListener;

import org.json.JSONArray;

import java.util.Random;

public class home_quaneren extends AppCompatActivity {
    public ProgressBar progressBar;
    public EditText phoneInput;
    public Button submitButton;
    public RadioButton raytelRadio, amount10000Radio, amount5000Radio, amount20000Radio, iranRadio, hamrahRadio;

    public SharedPreferences prefs = null;
    public String phone;
    public String userName = "";
    public String family = "";
    /**
     * Parsed into balance on every submit. While it stays "0", any purchase that passes the form
     * checks is refused as insufficient.
     */
    public String balanceText = "0";
    public int balance;
    /**
     * "0" means nothing is chosen yet. Later clicks never reset it, so the last operator picked
     * stays in effect.
     */
    public String operator = "0";
    public String amountText = "0";                //مبلغ شارژ انتخابی
    /**
     * Set from the first four digits of the entered number. It is compared with operator to stop
     * topping up a number on the wrong network.
     */
    public String prefixOperator;              //ایپراتور شماره موبایل کاربر
    public String fullName;
    public TextView backText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_quaneren);

        // Initialize views
        progressBar = findViewById(R.id.progressBar100);
        progressBar.setVisibility(View.INVISIBLE);

        // Get the phone number entered by the user
        phoneInput = findViewById(R.id.eit_phone);
        submitButton = findViewById(R.id.btn_select_quaneren1);

        // Get the selected operator and top-up amount
        RadioGroup grop_charge = findViewById(R.id.grop_quaneren);
        RadioGroup grop_pol = findViewById(R.id.grop_pol);
        raytelRadio = findViewById(R.id.raytel);
        iranRadio = findViewById(R.id.iran);
        hamrahRadio = findViewById(R.id.hamrah);
        amount5000Radio = findViewById(R.id.p5000);
        amount10000Radio = findViewById(R.id.p10000);
        amount20000Radio = findViewById(R.id.p20000);
        backText = findViewById(R.id.back_quaneren);
        // Load user information from shared preferences
        prefs = getSharedPreferences("", MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        // "0" is the fallback when no phone has been stored. It still goes into the profile URL as
        // is.
        phone = prefs.getString("phone", "0");

        // Fetch user profile from the server
        String url = "https://api.example/solrirex/profile.php?phone=" + phone;
        // Method 0 is a Volley GET. The response and error listeners receive this activity so they
        // can update it.
        Request<JSONArray> jsonArrayRequest = new JsonArrayRequest(0, url, null, new ProfileResponseListener(this), new ProfileErrorListener(this));
        // Allows a 30-second timeout with one retry.
        jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        RequestQueues.of(this).add(jsonArrayRequest);

        // Set click listener for submit button
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Integer.parseInt throws NumberFormatException if balanceText is not a plain
                // integer, and the exception would escape this click handler.
                balance = Integer.parseInt(balanceText); // Convert the balance to integer
                // Get selected operator from radio buttons
                if (iranRadio.isChecked()) {
                    operator = "MTN";
                }
                if (hamrahRadio.isChecked()) {
                    operator = "MCI";
                }
                if (raytelRadio.isChecked()) {
                    operator = "RTL";
                }
                // Get selected top-up amount from radio buttons
                if (amount5000Radio.isChecked()) {
                    amountText = "5000";
                }
                if (amount10000Radio.isChecked()) {
                    amountText = "10000";
                }
                if (amount20000Radio.isChecked()) {
                    amountText = "20000";
                }

                String phoneNumber = phoneInput.getText().toString();

                // Validate phone number
                if (phoneNumber.length() != 11) {
                    TastyToast.makeText(home_quaneren.this, "لطفا فیلد ها به درستی تکمیل کنید. ", 0, 3).show();
                } else {
                    // For example, "09121234567" gives "0912", which maps to MCI.
                    String prefix = phoneNumber.substring(0, 4);
                    if (prefix.trim().equals("0910") || prefix.trim().equals("0919") ||
                            prefix.trim().equals("0990") || prefix.trim().equals("0991") ||
                            prefix.trim().equals("0992") || prefix.trim().equals("0993") ||
                            prefix.trim().equals("0994") || prefix.trim().equals("0911") ||
                            prefix.trim().equals("0912") || prefix.trim().equals("0913") ||
                            prefix.trim().equals("0914") || prefix.trim().equals("0915") ||
                            prefix.trim().equals("0916") || prefix.trim().equals("0917") ||
                            prefix.trim().equals("0918")) {
                        prefixOperator = "MCI";
                    } else if (prefix.trim().equals("0901") || prefix.trim().equals("0902") ||
                            prefix.trim().equals("0903") || prefix.trim().equals("0904") ||
                            prefix.trim().equals("0905") || prefix.trim().equals("0930") ||
                            prefix.trim().equals("0933") || prefix.trim().equals("0935") ||
                            prefix.trim().equals("0936") || prefix.trim().equals("0937") ||
                            prefix.trim().equals("0938") || prefix.trim().equals("0939") ||
                            prefix.trim().equals("0941")) {
                        prefixOperator = "MTN";
                    } else if (prefix.trim().equals("0920") || prefix.trim().equals("0921") ||
                            prefix.trim().equals("0922")) {
                        prefixOperator = "RTL";
                    } else {
                        // This placeholder matches none of the three operator codes, so an unknown
                        // prefix always ends in the mismatch toast.
                        prefixOperator = "no_phpne";
                    }
                }

                // Validate operator and amount
                if (operator.equals("0") || amountText.equals("0") ||
                        !phoneNumber.matches("(\\+98|0)?9\\d{9}") || phoneNumber.length() != 11) {
                    TastyToast.makeText(home_quaneren.this, "لطفا فیلد ها به درستی تکمیل کنید. ", 0, 3).show();
                } else if (balance != 0 && balance >= 1999 && balance >= Integer.parseInt(amountText)) {
                    // Validate prefix operator with selected operator
                    if (prefixOperator.equals(operator)) {
                        String phone_code = phoneNumber;
                        int min = 10000;
                        int max = 90000;
                        Random random = new Random();
                        // nextInt(90000) returns 0 to 89999. Adding 10000 gives 10000 to 99999, so
                        // the code always has five digits.
                        int transaction_id = random.nextInt(max) + min;
                        String code_random = String.valueOf(transaction_id);

                        // The button is hidden before sending to block a second submit while the
                        // request runs. Both views are passed to the processor.
                        submitButton.setVisibility(View.INVISIBLE);
                        progressBar.setVisibility(View.VISIBLE);
                        // Send the charge request
                        ChargeProcessor chargeProcessor = new ChargeProcessor(home_quaneren.this);
                        // phone_code is the number being topped up, while phone is the stored
                        // account number used for the profile lookup.
                        chargeProcessor.sendChargeRequest(phone_code, operator, amountText, progressBar, fullName, phone, balanceText, code_random, submitButton);
                    }
                    else{
                        TastyToast.makeText(home_quaneren.this, "شماره با اپراطور مطابقت ندارد.", 0, 3).show();
                    }
                }
                else{
                    TastyToast.makeText(home_quaneren.this, "موجودی شما کافی نیست.", 0, 3).show();
                }

            }
        });

        // Set click listener for back text
        backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the form and returns to whatever screen started it.
                finish();
            }
        });
    }
}
