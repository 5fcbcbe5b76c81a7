/*
 * Collects a new password twice and hands it, with the phone number it was given, to Register_app.
 * It is reached from Code_vrify after a matched code when the flow value was "0". Nothing is sent
 * to a server here.
 */
package com.example.solrirex.Login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.example.solrirex.R;

import androidx.appcompat.app.AppCompatActivity;

public class Password extends AppCompatActivity {
    public EditText pass1,pass2;
    public Button btn_pass;
    public ProgressBar progres_pass;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);

        pass1=findViewById(R.id.pass);
        pass2=findViewById(R.id.rep_pass);
        btn_pass=findViewById(R.id.btn_Password);
        progres_pass=findViewById(R.id.prograssbar_pass);
        progres_pass.setVisibility(View.GONE);

        // getStringExtra gives null when the extra is absent; the value is passed along unchanged
        // either way.
        final String phone = getIntent().getStringExtra("phone");

        btn_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              String get_pass1=pass1.getText().toString();
              String get_pass2=pass2.getText().toString();


                // More than five means at least six characters: "12345" is rejected, while
                // "123456" goes on to the match check.
                if (get_pass1.length()>5){

                    // Exact, case-sensitive comparison of both fields; a mismatch only shows a
                    // toast.
                    if (get_pass1.equals(get_pass2)) {
                        progres_pass.setVisibility(View.VISIBLE);
                        Intent intent = new Intent(Password.this, Register_app.class);
                        intent.putExtra("phone", phone);
                        intent.putExtra("pass", get_pass1);
                        startActivity(intent);
                        // Closing this screen means Back from Register_app does not return to
                        // password entry.
                        finish();
                    } else {
                        Toast.makeText(Password.this, "تکرار پسورد مطابقت ندارد.", Toast.LENGTH_SHORT).show();
                    }

                }else
                {
                    Toast.makeText(Password.this, "تعداد کارکتر های پسورد باید بیشتر از 5 کارکتر باشد", Toast.LENGTH_SHORT).show();
                }

            }
        });


    }
}
