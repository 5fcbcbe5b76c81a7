package com.example.solrirex.Menu.Addpasmand.new_menulist.page1;

import android.os.Bundle;

import com.example.solrirex.R;

import d.h_2;

public class Menu_list extends h_2 {

 @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_list);

    }
}
