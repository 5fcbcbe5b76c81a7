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

import d.c_2;
import d.h_2;

import f.e_2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import handlers.PushIdErrorListener;
import handlers.PushIdResponseListener;
import handlers.VersionErrorListener;
import handlers.VersionResponseListener;

import app.slider.load.SliderLoader;

import w0.f_2;
import w0.o_2;

import x0.l_2;
import x0.n_2;

/**
 * Main menu screen with the drawer, the slider, a profile summary, and links to the app's sections
 * and to outside pages.
 */
public class Menu_solrirex extends h_2
        implements NavigationView.a_2
{

    //__ Views __
    public SliderLayout slider_manu;
    public TextView name,phone,pol,rotbe;
    public ImageView lists,maqal,webs,inst,diva,posh,prof,kifp,darkhasts,axdar,ax_cart;

    public LinearLayout pstib,divar_meh,website,instag,maqale,lin_darkhast,lin_profile,linkif,linadd,linlist;

    //__ Variables __
    public SharedPreferences shpp  , shp;
    public SharedPreferences cachePrefs;
    public SharedPreferences cityPrefs = null;
    public boolean sec = false;


    //--- profile
    public String  code_moaref, family ;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_solrirex);
        Toolbar toolbar = findViewById(R.id.toolbar);
        q().v(toolbar);
        setTitle("sampleshop");




        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);

        c_2 toggle = new c_2(this, drawer, toolbar);

        // register the toggle as drawer listener and sync its indicator with the drawer state
        if (drawer.y == null) {
            drawer.y = new ArrayList<>();
        }
        drawer.y.add(toggle);
        toggle.e(toggle.b.n() ? 1.0F : 0.0F);
        e_2 arrow = toggle.c;
        int description = toggle.b.n() ? toggle.e : toggle.d_4;
        if (!toggle.f && !toggle.a.b()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.f = true;
        }
        toggle.a.a(arrow, description);
        // This activity receives navigation item clicks, so it has to keep implementing
        // NavigationView.a_2.
        navigationView.setNavigationItemSelectedListener(this);
        //--- slider---


        rotbe = findViewById(R.id.emtiyazme);
        slider_manu = findViewById(R.id.slider_menu1);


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

        name = findViewById(R.id.name_userapp);
        phone = findViewById(R.id.phone_userapp);
        pol =  findViewById(R.id.pol_userapp);




        //--- ImageView ---

        lists =findViewById(R.id.lists);
        y0.e_2.f(this).a(URL_IMG_LISTS).i(lists);

        maqal =findViewById(R.id.maqal);
        y0.e_2.f(this).a(URL_IMG_MAQAL).i(maqal);

        webs =findViewById(R.id.webs);
        y0.e_2.f(this).a(URL_IMG_WEBS).i(webs);

        inst =findViewById(R.id.inst);
        y0.e_2.f(this).a(URL_IMG_INST).i(inst);

        diva =findViewById(R.id.diva);
        y0.e_2.f(this).a(URL_IMG_DIVA).i(diva);

        posh =findViewById(R.id.posh);
        y0.e_2.f(this).a(URL_IMG_POSH).i(posh);



        prof =findViewById(R.id.prof);
        y0.e_2.f(this).a(URL_IMG_PROF).i(prof);

        kifp =findViewById(R.id.kifp);
        y0.e_2.f(this).a(URL_IMG_KIFP).i(kifp);


        darkhasts =findViewById(R.id.darkhasts);
        y0.e_2.f(this).a(URL_IMG_DARKHASTS).i(darkhasts);


        axdar =findViewById(R.id.axdar);
        y0.e_2.f(this).a(URL_IMG_AXDAR).i(axdar);



        ax_cart =findViewById(R.id.ax_cart);
        y0.e_2.f(this).a(URL_IMG_AX_CART).i(ax_cart);


        // This is called only after name, phone, pol and rotbe are found, because the profile
        // response writes into those views.
        profile();






        //*** requst versian

        o_2 stringRequest =
                new x0.h_2(0,
                        URL_VERSION, null,
                        new VersionResponseListener(this),
                        new VersionErrorListener());
        stringRequest.p =
                new f_2(30000,1,1.0F);
        n_2.a(this).a(stringRequest);

        //--------------------------------------------------
        //--------- slider ------

        new SliderLoader(Menu_solrirex.this, slider_manu);


        linadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ln = new Intent(Menu_solrirex.this, Addpasmand_addres.class);
                startActivity(ln);

            }
        });
        linlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ln = new Intent(Menu_solrirex.this, List_qeymat.class);
                startActivity(ln);


            }
        });
        linkif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ln = new Intent(Menu_solrirex.this, Kifpol.class);
                // Request code 1 is shared with Profile_user, and onActivityResult reloads the
                // profile for either screen.
                startActivityForResult(ln , 1);


            }
        });
        lin_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ln = new Intent(Menu_solrirex.this, Profile_user.class);




                // This uses the same request code as Kifpol and is handled the same way in
                // onActivityResult.
                startActivityForResult(ln, 1);


            }
        });
        lin_darkhast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ln = new Intent(Menu_solrirex.this, Darkhast.class);
                startActivity(ln);


            }
        });
        pstib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Outside links open in whichever app handles ACTION_VIEW for the URL.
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

        shp = getSharedPreferences("", MODE_PRIVATE);
        String pass = shp.getString("mt", null);

        if (pass == null)
        {
            // The guide points at lin_profile, so that view must be found before this runs.
            na.b_2 guide = new na.b_2(this, lin_profile);
            guide.k = 1;
            guide.l = 2;
            guide.setTitle("از این قسمت اطلاعات شخصی خود را تکمیل کنید.");
            guide.setTitleTextSize(14);
            guide.setContentTextSize(12);
            guide.c();

            shp = getSharedPreferences("", MODE_PRIVATE);
            SharedPreferences.Editor editor = shp.edit();
            // The flag is stored right after the guide is shown, so the guide appears only on the
            // first launch that reaches here. commit() writes synchronously.
            editor.putString("mt", "123");
            editor.commit();
        }




        //------- id pushole ----------

        shpp = getSharedPreferences("", MODE_PRIVATE);
        String pas = shpp.getString("devicePushPoleId",null);

        // The id is sent only while no "devicePushPoleId" is stored. This method never writes that
        // key itself.
        if (pas==null)
        {
            String id_psh_y = PushPole.i(Menu_solrirex.this);


            shp = getSharedPreferences("", MODE_PRIVATE);
            shp.edit();

            // Phone falls back to "0" when none is stored, so the request is still sent.
            String url= URL_UPDATE_PUSH_ID + "?phone="+shp.getString("phone", "0")
                    + "&id_posh=" + id_psh_y ;
            o_2 pushRequest =
                    new l_2(1,
                            url,
                            new PushIdResponseListener(this, id_psh_y),
                            new PushIdErrorListener());
            pushRequest.p =
                    new f_2(10000,2,
                            2.0F);
            n_2.a(this).a(pushRequest);

        }

    }

    /**
     * Loads the profile for the stored phone and fills the header views. It can be called again to
     * refresh, and every call sends a new request.
     */
    public final void profile(){



        shp = getSharedPreferences("", MODE_PRIVATE);
        shp.edit();

        //*********get information profile and name and phone ............
        String url= URL_PROFILE + shp.getString("phone",  "0") ;

        o_2 stringRequest =
                new x0.h_2(0,
                        url, null,
                        response -> {
                            // The response is read as a JSON array, and only its first object is
                            // used.
                            JSONArray jsonArray = (JSONArray) response;
                            try {
                                // An empty array or a missing key throws JSONException, which is
                                // caught below. Views set before the failing key keep their new
                                // text.
                                JSONObject jsonObject =  jsonArray.getJSONObject(0);
                                code_moaref = jsonObject.getString("code_moaref");
                                family = jsonObject.getString("family");

                                //*************************





                                name.setText(jsonObject.getString("name")+" "+
                                        ""+jsonObject.getString("family"));


                                phone.setText(jsonObject.getString("phone"));

                                pol.setText(jsonObject.getString("movjodi"));


                                rotbe.setText("رتبه شما : "+jsonObject.getString("rotbe"));



                                // The city is saved only when none is stored yet, so later
                                // refreshes never replace it.
                                String shahr = jsonObject.getString("shahr");


                                cityPrefs = getSharedPreferences("", MODE_PRIVATE);
                                String pass = cityPrefs.getString("shahr", null);

                                if (pass == null)
                                {
                                    cityPrefs = getSharedPreferences("", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = cityPrefs.edit();
                                    editor.putString("shahr", shahr);
                                    editor.commit();
                                }




                                //************************


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }, new NoOpErrorListener());
        stringRequest.p =
                new f_2(30000,1,
                        1.0F);
        n_2.a(this).a(stringRequest);

    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // 1 is the request code for both Kifpol and Profile_user. Only RESULT_OK triggers a
        // reload.
        if (requestCode == 1 ){
            if(resultCode == RESULT_OK){

                String result = data.getStringExtra("result");

                profile();
            }

        }

    }


    @Override
    public final void onBackPressed()
    {

        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        if (drawer.n()) {
            drawer.b();
        }
        // Back exits only on a second press within 2000 ms. The first press only sets sec and
        // shows the hint.
        if (sec)
            super.onBackPressed();

        else
        {
            sec = true;

            com.sdsmdg.tastytoast.a_2.a(
                    Menu_solrirex.this,
                    "برای خروج از برنامه یکبار دیگر دکمه برگشت را لمس کنید.",
                    0,
                    5
            );

            // sec is cleared after 2000 ms, so a later press shows the hint again instead of
            // exiting.
            new Handler().postDelayed(() -> sec = false, 2000);
        }
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_solrirex, menu);
        // Returning true makes the inflated menu show.
        return true;
    }



    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }


    //system variable
    public  static final int defaultCode = 0;

    //--- urls address ------
    private static final String URL_IMG_LISTS =
            "https://backend.example/solrirex/ax_app/lists.png";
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
   private static final String URL_VERSION =
           "https://backend.example/solrirex/version.php";
   /**
    * The phone number is appended directly after "phone=".
    */
   private static final String URL_PROFILE =
           "https://backend.example/solrirex/profile.php?phone=";
   /**
    * The query string with phone and id_posh is built in onCreate.
    */
   private static final String URL_UPDATE_PUSH_ID =
           "https://www.backend.example/solrirex/update_push_id.php"  ; // post phone id
}
