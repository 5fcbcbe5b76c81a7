/*
 * Shows the receipt screen after a successful top-up purchase. It builds one text block from the
 * intent extras plus the current clock time. Pressing back opens the main menu instead of
 * returning to the purchase form.
 */
package com.example.solrirex.Menu.kif_pol.quaneren.back_tarakonesh;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.solrirex.Menu.Menu_solrirex;
import com.example.solrirex.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Kharid_sucses extends AppCompatActivity {
    @Override
    public final void onBackPressed() {
        // Start the Menu_solrirex activity and finish the current one
        Intent intent = new Intent(this, Menu_solrirex.class);
        // The menu is started before this screen finishes, so the user never lands back on the
        // purchase form that launched this receipt.
        startActivity(intent);
        finish();
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get intent extras
        Intent intent = getIntent();
        // Each extra is read as a string, and a missing one comes back null. String concatenation
        // then prints a missing extra as the word "null" in the receipt.
        String new_movjodi = intent.getStringExtra("new_movjodi");
        String quaneren = intent.getStringExtra("quaneren");
        String phonePas = intent.getStringExtra("phone");
        String user = intent.getStringExtra("user");
        String phoneCode = intent.getStringExtra("phone_code");
        String TranId = intent.getStringExtra("TranId");
        String codeRandom = intent.getStringExtra("code_random");

        // Get the current time
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss"); // Time in 24-hour format
        Date currentDate = new Date();
        // The time is taken when the screen is created, not when the purchase happened. For
        // example, 14:05:09 is shown as "14:05:09".
        String currentTime = dateFormat.format(currentDate);

        // The receipt of the top-up, as the extras give it.
        setContentView(R.layout.activity_kharid_sucses);
        TextView receipt = findViewById(R.id.matn_kharid);
        // The tracking line joins TranId and code_random with " / ", and the phone_code extra
        // appears in parentheses after the buyer name.
        receipt.setText("خرید شارژ با موفقیت انجام شد.\n" + "مبلغ: " + quaneren + " تومان\n" + "شماره: " + phonePas + "\n"
                + "خریدار: " + user + " (" + phoneCode + ")\n" + "کد پیگیری : " + TranId + " / " + codeRandom + "\n"
                + "موجودی جدید: " + new_movjodi + " تومان\n" + "ساعت :" + currentTime);
    }
}
