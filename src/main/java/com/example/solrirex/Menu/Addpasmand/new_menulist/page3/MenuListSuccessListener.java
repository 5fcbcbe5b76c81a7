/*
 * Turns a menu-list JSON array into PasmandItem objects and shows them in Menu_list3's grid. Each
 * array element becomes one item, copied field by field from its JSON keys. The finished list then
 * goes into a new PasmandAdapter on the activity's RecyclerView, which is reached through the
 * MenuListCallback and laid out as a two-column grid.
 */
package com.example.solrirex.Menu.Addpasmand.new_menulist.page3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.example.solrirex.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adapters.PasmandAdapter;
import model.PasmandItem;

public final class MenuListSuccessListener implements Response.Listener<JSONArray> {

   public final ProgressBar progressBar;
   public final PageContext.MenuListCallback callback;

   public MenuListSuccessListener(ProgressBar progressBar, PageContext.MenuListCallback callback) {
       this.progressBar = progressBar;
       this.callback = callback;
   }

   @Override
   public final void onResponse(JSONArray obj) {
       // Hidden before parsing, so a reply with zero elements still clears the spinner and yields
       // an empty grid.
       progressBar.setVisibility(View.GONE);
       JSONObject jsonObject= null;
       ArrayList<PasmandItem> listSolrirex=new ArrayList<>();

       for (int i = 0;i < obj.length(); i++ ){
           PasmandItem data = new PasmandItem();
           try {
               jsonObject = obj.getJSONObject(i);
               // The value is discarded, but a missing key still throws JSONException, which skips
               // every later field of this element.
               jsonObject.getString("id");
               data.name = jsonObject.getString("name");
               jsonObject.getString("tovzih");
               data.code1 = jsonObject.getString("code1");
               data.code2 = jsonObject.getString("code2");
               data.code3 = jsonObject.getString("code3");
               data.ax = jsonObject.getString("ax");
               data.qeymat = jsonObject.getInt("qeymat");
               jsonObject.getString("color");

           } catch (JSONException e) {
               e.printStackTrace();
           }
           // Added even after a parse failure, with the fields read so far and defaults for the
           // rest; e.g. a missing "code2" leaves code2, code3, ax and qeymat unset.
           listSolrirex.add(data);
       }
       // getActivity returns the activity, so every call here reaches the same Menu_list3. The view
       // and adapter are replaced on every response.
       callback.getActivity().recyclerView = (RecyclerView) callback.getActivity().findViewById(R.id.recymain_pas3);
       callback.getActivity().recyclerView.setLayoutManager(new GridLayoutManager( callback.getActivity(), 2));
       callback.getActivity().adapter=new PasmandAdapter( callback.getActivity(),listSolrirex);
       callback.getActivity().recyclerView.setAdapter( callback.getActivity().adapter);
   }
}
