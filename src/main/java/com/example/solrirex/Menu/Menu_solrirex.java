/*
 * Builds the main menu screen: a drawer, a header of user profile fields, image tiles loaded from
 * the backend, and click handlers that open other screens or web pages. onCreate sends Volley
 * requests through RequestQueues.of(this): a version check, a profile fetch whose reply fills the
 * header and, on the first save of the city, builds the slider again, and a POST that registers
 * the device push id with the stored phone while no push id is saved. Every preference read and
 * write here uses one private preferences file, whose "phone" key feeds both the profile and push
 * requests. Two screens are started for result, and a RESULT_OK return fetches the profile again.
 */
package com.example.solrirex.Menu;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.daimajia.slider.library.SliderLayout;
import com.example.solrirex.Menu.Addpasmand.addrespasman.Addpasmand_addres;
import com.example.solrirex.Menu.Profile.Profile_user;
import com.example.solrirex.Menu.darkhast_ha.Darkhast;
import com.example.solrirex.Menu.divar_mehrabani.home_divar;
import com.example.solrirex.Menu.kif_pol.Kifpol;
import com.example.solrirex.Menu.listqeymat.List_qeymat;
import com.example.solrirex.R;
import com.google.android.material.navigation.NavigationView;
import com.pushpole.sdk.PushPole;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.GravityCompat;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.handlers.NoOpCompletionListener;
import app.handlers.PushIdSaveCallback;
import app.handlers.NoOpCompletionCallback;
import app.handlers.UpdateCheckCallback;
import app.handlers.LogoutClickListener;

import app.slider.load.SliderLoader;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import com.android.volley.toolbox.StringRequest;
import util.RequestQueues;
import com.android.volley.toolbox.JsonArrayRequest;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;

/**
 * Registered as the drawer's item listener in onCreate, so drawer choices arrive in
 * onNavigationItemSelected and are forwarded to views on this screen.
 */
public class Menu_solrirex extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener
{

    //__ Views __
    public SliderLayout slider_menu;
    /**
     * Header fields that profile() fills from the server reply; they keep their layout text until
     * a reply arrives, or for good if the request fails.
     */
    public TextView name,phone,pol,rotbe;
    /**
     * Tile icons, each loaded by Glide in onCreate from its matching URL_IMG_* constant.
     */
    public ImageView lists,maqal,webs,inst,diva,posh,prof,kifp,darkhasts,axdar,ax_cart;

    /**
     * Tappable tiles that each get a click listener in onCreate; drawer items also reach them
     * through performClick.
     */
    public LinearLayout pstib,divar_meh,website,instag,maqale,lin_darkhast,lin_profile,linkif,linadd,linlist;

    //__ Variables __
    public SharedPreferences pushPrefs  , prefs;
    public SharedPreferences cachePrefs;
    public SharedPreferences cityPrefs = null;
    /**
     * True only in the 2000 ms after a first back press with the drawer closed; onBackPressed sets
     * and clears it.
     */
    public boolean backPressedOnce = false;


    //--- profile
    public String  code_moaref, family ;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_solrirex);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("sampleshop");




        // The drawer is looked up again in onBackPressed and onNavigationItemSelected rather than
        // kept in a field.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);

        // The two zeros are the string resource ids the toggle uses as open and close content
        // descriptions.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, 0, 0);

        // register the toggle as drawer listener and sync its indicator with the drawer state
        drawer.addDrawerListener(toggle);
        // syncState sets the toolbar icon to match whether the drawer is currently open or closed.
        toggle.syncState();
        // This activity receives navigation item clicks, so it has to keep implementing
        // NavigationView.OnNavigationItemSelectedListener.
        navigationView.setNavigationItemSelectedListener(this);
        //--- slider---


        rotbe = findViewById(R.id.emtiyazme);
        // The slider view is filled by SliderLoader, once below and again after profile() first
        // stores the city.
        slider_menu = findViewById(R.id.slider_menu1);


        /*-------- define linearLayout--------*/

        lin_profile = findViewById(R.id.lin_profile);
        linkif = findViewById(R.id.linkif);
        linadd = findViewById(R.id.linadd);
        linlist = findViewById(R.id.linlist);
        lin_darkhast = findViewById(R.id.lin_darkhast);
        pstib = findViewById(R.id.pstib);
        divar_meh = findViewById(R.id.divar_meh);
        website = findViewById(R.id.website);
        instag = findViewById(R.id.instag);
        maqale = findViewById(R.id.maqale);

        findViewById(R.id.logout).setOnClickListener(new LogoutClickListener(this));

        name = findViewById(R.id.name_userapp);
        phone = findViewById(R.id.phone_userapp);
        pol =  findViewById(R.id.pol_userapp);




        //--- ImageView ---

        lists =findViewById(R.id.lists);
        // Glide loads each remote image asynchronously and ties the load to this activity's
        // lifecycle, so a tile shows its layout content until its download finishes.
        Glide.with(this).load(URL_IMG_LISTS).into(lists);

        maqal =findViewById(R.id.maqal);
        Glide.with(this).load(URL_IMG_MAQAL).into(maqal);

        webs =findViewById(R.id.webs);
        Glide.with(this).load(URL_IMG_WEBS).into(webs);

        inst =findViewById(R.id.inst);
        Glide.with(this).load(URL_IMG_INST).into(inst);

        diva =findViewById(R.id.diva);
        Glide.with(this).load(URL_IMG_DIVA).into(diva);

        posh =findViewById(R.id.posh);
        Glide.with(this).load(URL_IMG_POSH).into(posh);



        prof =findViewById(R.id.prof);
        Glide.with(this).load(URL_IMG_PROF).into(prof);

        kifp =findViewById(R.id.kifp);
        Glide.with(this).load(URL_IMG_KIFP).into(kifp);


        darkhasts =findViewById(R.id.darkhasts);
        Glide.with(this).load(URL_IMG_DARKHASTS).into(darkhasts);


        axdar =findViewById(R.id.axdar);
        Glide.with(this).load(URL_IMG_AXDAR).into(axdar);



        ax_cart =findViewById(R.id.ax_cart);
        Glide.with(this).load(URL_IMG_AX_CART).into(ax_cart);


        // Also called from onActivityResult; each call sends a fresh profile request.
        profile();






        //*** request version

        Request versionRequest =
                new JsonArrayRequest(0,
                        URL_VERSION, null,
                        new UpdateCheckCallback(this),
                        new NoOpCompletionCallback());
        // Method 0 is GET in Volley. The retry policy allows one retry, and Volley grows the
        // timeout by itself times the multiplier, so with 1.0 the attempts wait 30000 ms and then
        // 60000 ms.
        versionRequest.setRetryPolicy(
                new DefaultRetryPolicy(30000,1,1.0F));
        RequestQueues.of(this).add(versionRequest);

        //--------------------------------------------------
        //--------- slider ------

        new SliderLoader(Menu_solrirex.this, slider_menu);


        linadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Menu_solrirex.this, Addpasmand_addres.class);
                startActivity(intent);

            }
        });
        linlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Menu_solrirex.this, List_qeymat.class);
                startActivity(intent);


            }
        });
        linkif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Menu_solrirex.this, Kifpol.class);
                // Kifpol and Profile_user are both started with request code 1, which
                // onActivityResult matches to refresh the profile.
                startActivityForResult(intent , 1);


            }
        });
        lin_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Menu_solrirex.this, Profile_user.class);




                startActivityForResult(intent, 1);


            }
        });
        lin_darkhast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Menu_solrirex.this, Darkhast.class);
                startActivity(intent);


            }
        });
        pstib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ACTION_VIEW with a web URI lets the system choose an app to open the page;
                // startActivity throws ActivityNotFoundException if no app can handle it.
                Intent z = new Intent(Intent.ACTION_VIEW
                        , Uri.parse(URL_CONTACT));
                startActivity(z);
            }
        });

        divar_meh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent z = new Intent(Menu_solrirex.this, home_divar.class);
                startActivity(z);
            }
        });

        maqale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent z = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(URL_BLOG)
                );

                startActivity(z);
            }
        });
        website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent y = new Intent(Intent.ACTION_VIEW
                        ,Uri.parse(URL_WEBSITE));
                startActivity(y);
            }
        });
        instag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent y = new Intent(Intent.ACTION_VIEW
                        ,Uri.parse(URL_INSTAGRAM));
                startActivity(y);
            }
        });

        //check  login pass tutorial

        prefs = getSharedPreferences("", MODE_PRIVATE);
        // Any value stored under "mt" marks the guide as shown, and null means it has not been
        // shown yet, so it appears once and is then suppressed.
        String pass = prefs.getString("mt", null);

        if (pass == null)
        {
            // The guide points at the profile tile, picks its position itself and is dismissed by
            // a tap anywhere.
            GuideView guide = new GuideView(this, lin_profile);
            guide.mGravity = Gravity.auto;
            guide.dismissType = DismissType.anywhere;
            guide.setTitle("از این قسمت اطلاعات شخصی خود را تکمیل کنید.");
            guide.setTitleTextSize(14);
            guide.setContentTextSize(12);
            guide.show();

            prefs = getSharedPreferences("", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("mt", "123");
            // commit writes synchronously, so the flag is stored before onCreate goes on.
            editor.commit();
        }




        //------- id pushole ----------

        pushPrefs = getSharedPreferences("", MODE_PRIVATE);
        // The registration below repeats on every onCreate until "devicePushPoleId" is stored in
        // this preferences file; PushIdSaveCallback is given the id for the success path.
        String savedPushId = pushPrefs.getString("devicePushPoleId",null);

        if (savedPushId==null)
        {
            String pushId = PushPole.getId(Menu_solrirex.this);


            prefs = getSharedPreferences("", MODE_PRIVATE);
            prefs.edit();

            // The phone falls back to "0" when none is stored; for example phone 912 and id abc
            // give update_push_id.php?phone=912&id_posh=abc, with both values carried in the query
            // string.
            String url= URL_UPDATE_PUSH_ID + "?phone="+prefs.getString("phone", "0")
                    + "&id_posh=" + pushId ;
            // Method 1 is POST in Volley.
            Request pushRequest =
                    new StringRequest(1,
                            url,
                            new PushIdSaveCallback(this, pushId),
                            new NoOpCompletionListener());
            // Two retries with multiplier 2.0: attempts wait 10000 ms, then 10000 + 20000 = 30000
            // ms, then 30000 + 60000 = 90000 ms.
            pushRequest.setRetryPolicy(
                    new DefaultRetryPolicy(10000,2,
                            2.0F));
            RequestQueues.of(this).add(pushRequest);

        }

    }

    /**
     * Fetches the profile for the stored phone and fills the header in the reply callback, which
     * Volley runs on the main thread once the response arrives.
     */
    public final void profile(){



        prefs = getSharedPreferences("", MODE_PRIVATE);
        prefs.edit();

        //*********get information profile and name and phone ............
        String url= URL_PROFILE + prefs.getString("phone",  "0") ;

        // Method 0 is GET; the phone, or "0" if none is stored, is appended straight after the
        // trailing phone= of URL_PROFILE.
        Request profileRequest =
                new JsonArrayRequest(0,
                        url, null,
                        response -> {
                            JSONArray jsonArray = (JSONArray) response;
                            try {
                                // Only the first array element is read; an empty array makes
                                // getJSONObject(0) throw JSONException, which the catch prints,
                                // leaving every view unchanged.
                                JSONObject jsonObject =  jsonArray.getJSONObject(0);
                                // These two values are kept in fields as well as being shown in
                                // the header.
                                code_moaref = jsonObject.getString("code_moaref");
                                family = jsonObject.getString("family");

                                //*************************





                                name.setText(jsonObject.getString("name")+" "+
                                        ""+jsonObject.getString("family"));


                                // Keys are read one at a time and each setText runs at once, so a
                                // missing later key throws after earlier views have changed: with
                                // no "rotbe", name, phone and pol update but rotbe keeps its old
                                // text.
                                phone.setText(jsonObject.getString("phone"));

                                pol.setText(jsonObject.getString("movjodi"));


                                rotbe.setText("رتبه شما : "+jsonObject.getString("rotbe"));



                                String shahr = jsonObject.getString("shahr");


                                cityPrefs = getSharedPreferences("", MODE_PRIVATE);
                                String storedCity = cityPrefs.getString("shahr", null);

                                // The city is written only when none is stored yet, so a later
                                // reply with a different city changes nothing and builds no new
                                // slider.
                                if (storedCity == null)
                                {
                                    cityPrefs = getSharedPreferences("", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = cityPrefs.edit();
                                    editor.putString("shahr", shahr);
                                    editor.commit();
                                    // This second SliderLoader is built only on that first save,
                                    // after the city has been committed.
                                    new SliderLoader(Menu_solrirex.this, slider_menu);
                                }




                                //************************


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }, new NoOpErrorListener());
        // Errors go to NoOpErrorListener and are dropped. One retry, with the timeout going from
        // 30000 to 60000 ms.
        profileRequest.setRetryPolicy(
                new DefaultRetryPolicy(30000,1,
                        1.0F));
        RequestQueues.of(this).add(profileRequest);

    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Anything other than request code 1 with RESULT_OK leaves the header as it is.
        if (requestCode == 1 ){
            if(resultCode == RESULT_OK){


                profile();
            }

        }

    }


    @Override
    public final void onBackPressed()
    {

        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        // While the drawer is open, back only closes it and leaves backPressedOnce untouched.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
        // Back exits only on a second press within 2000 ms. The first press only sets backPressedOnce and
        // shows the hint.
        else if (backPressedOnce)
            super.onBackPressed();

        else
        {
            backPressedOnce = true;

            com.sdsmdg.tastytoast.TastyToast.makeText(
                    Menu_solrirex.this,
                    "برای خروج از برنامه یکبار دیگر دکمه برگشت را لمس کنید.",
                    0,
                    5
            );

            // backPressedOnce is cleared after 2000 ms, so a later press shows the hint again instead of
            // exiting.
            new Handler().postDelayed(() -> backPressedOnce = false, 2000);
        }
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_solrirex, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }



    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        // No item id is handled here; every selection gets the superclass result.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Each drawer item carries the id of the tile (or control) on this screen that does the same,
     * so it acts by clicking that view.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Each drawer item id must match a view in this layout, otherwise findViewById returns
        // null and performClick throws.
        findViewById(item.getItemId()).performClick();
        return true;
    }



    //--- urls address ------
    private static final String URL_IMG_LISTS =
            "https://backend.example/solrirex/ax_app/lists.png";
    /**
     * Image URLs for the tiles, one for each ImageView loaded in onCreate.
     */
    private static final String URL_IMG_MAQAL =
            "https://backend.example/solrirex/ax_app/maqal.png";
    private static final String URL_IMG_WEBS =
            "https://backend.example/solrirex/ax_app/webs.png";
    private static final String URL_IMG_INST =
            "https://backend.example/solrirex/ax_app/inst.png";
    private static final String URL_IMG_DIVA =
            "https://backend.example/solrirex/ax_app/diva.png";
    private static final String URL_IMG_POSH =
            "https://backend.example/solrirex/ax_app/posh.png";
    private static final String URL_IMG_PROF =
            "https://backend.example/solrirex/ax_app/prof.png";
    private static final String URL_IMG_KIFP =
            "https://backend.example/solrirex/ax_app/kifp.png";
    private static final String URL_IMG_DARKHASTS =
            "https://backend.example/solrirex/ax_app/darkhasts.png";
    private static final String URL_IMG_AXDAR =
            "https://backend.example/solrirex/ax_app/axdar.png";
    private static final String URL_IMG_AX_CART =
            "https://backend.example/solrirex/ax_app/ax_cart.png";


    //--- urls address ---
   private static final String URL_INSTAGRAM =
           "https://instagram.com/sampleshop";
   private static final String URL_CONTACT =
           "https://www.sampleshop.example/%d8%b5%d9%81%d8%ad%d9%87-%d8%a7%d8%b5%d9%84%db%8c/contact-us/";
   private static final String URL_BLOG =
           "https://www.sampleshop.example/blog/";
   private static final String URL_WEBSITE =
           "https://www.sampleshop.example";
   /**
    * Fetched as a JSON array, and the reply is handed to UpdateCheckCallback.
    */
   private static final String URL_VERSION =
           "https://backend.example/solrirex/version.php";
   /**
    * Ends in phone= because profile() appends the phone right after it.
    */
   private static final String URL_PROFILE =
           "https://backend.example/solrirex/profile.php?phone=";
   /**
    * onCreate appends the phone and push id as a query string; the POST carries no body of its
    * own.
    */
   private static final String URL_UPDATE_PUSH_ID =
           "https://www.backend.example/solrirex/update_push_id.php"  ; // post phone id
}
