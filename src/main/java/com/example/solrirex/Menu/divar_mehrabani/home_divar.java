/*
 * Shows activity_home_divar and closes when its back_divar text view is tapped.
 */
package com.example.solrirex.Menu.divar_mehrabani;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.solrirex.R;

public class home_divar extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_divar);
        TextView btnBack = findViewById(R.id.back_divar);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() returns to whichever screen started this one and sets no result, so a
                // caller waiting for a result gets RESULT_CANCELED.
                finish();
            }
        });
    }
}
