/*
 * Activity that only inflates activity_menu_list; it holds no state and sends no requests.
 */
package com.example.solrirex.Menu.Addpasmand.new_menulist.page1;

import android.os.Bundle;

import com.example.solrirex.R;

import androidx.appcompat.app.AppCompatActivity;

public class Menu_list extends AppCompatActivity {

 @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_list);

    }
}
