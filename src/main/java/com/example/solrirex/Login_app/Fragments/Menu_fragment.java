/*
 * Shows four page fragments in a swipeable pager with a matching tab strip, plus a button that
 * opens Sms_verify and closes this screen. Before building the pager, onCreate reads "phone" from
 * a private preferences file, and when a value is stored it starts Sms_verify and finishes, so a
 * stored phone sends the user straight on.
 */
package com.example.solrirex.Login_app.Fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.example.solrirex.Login.Sms_verify;
import com.example.solrirex.R;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

import pages.FirstPageFragment;
import pages.FourthPageFragment;
import pages.PagesAdapter;
import pages.SecondPageFragment;
import pages.ThirdPageFragment;

public class Menu_fragment extends AppCompatActivity {
    /**
     * Created along with the activity and added to the adapter in this order, which is also the
     * tab order.
     */
    public FirstPageFragment firstPage = new FirstPageFragment();
    public SecondPageFragment secondPage = new SecondPageFragment();
    public ThirdPageFragment thirdPage = new ThirdPageFragment();
    public FourthPageFragment fourthPage = new FourthPageFragment();

    public ViewPager viewPager;
    public TabLayout tabLayout;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_fragment);


        //___ check login ___
        SharedPreferences preferences = getSharedPreferences("",MODE_PRIVATE);
        // getString returns null only when no phone has been stored under this key.
        String phone = preferences.getString("phone",null);

        if (phone != null)
        {
            startActivity(new Intent(getApplicationContext() , Sms_verify.class));
            // finish does not return from onCreate, so the button, pager and tabs below are still
            // set up before the activity closes.
            finish();
        }
        //___ end check login ___


        Button clic = findViewById(R.id.clic);
        clic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Menu_fragment.this ,Sms_verify.class);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so pressing back in
                // Sms_verify does not come back here.
                finish();
            }
        });


        viewPager = findViewById(R.id.viewPagera1);
        tabLayout = findViewById(R.id.taba1);

        PagesAdapter adapter = new PagesAdapter(getSupportFragmentManager());
        adapter.addFragment(firstPage,"1 ");
        adapter.addFragment(secondPage,"2 ");
        adapter.addFragment(thirdPage,"3 ");
        adapter.addFragment(fourthPage,"4 ");

        viewPager.setAdapter(adapter);
        // Called after setAdapter, so the tab strip is built from the four pages already added and
        // stays in step with swipes.
        tabLayout.setupWithViewPager(viewPager);


    }
}
