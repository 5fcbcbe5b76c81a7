/*
 * Handles a tap on an address row's select button: it opens Menu_list_taj with the chosen address
 * in intent extras, then makes sure one receiver finishes the list's activity when a
 * "finish_activity" broadcast arrives. The receiver is stored in the adapter's finishReceiver, so
 * later taps on any row reuse it instead of registering a second one.
 */
package app.solrirex.address;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import app.address.AddresItem;

import com.example.solrirex.Menu.Addpasmand.new_menulist.page1.Menu_list_taj;

public final class AddresSelectListener implements View.OnClickListener {

    public final AddresAdapter adapter;
    public final String ostanEmpty;
    public final String shahrEmpty;
    public final AddresAdapter.AddresViewHolder holder;
    public final AddresItem item;

    public AddresSelectListener(
            AddresAdapter adapter,
            String ostanEmpty,
            String shahrEmpty,
            AddresAdapter.AddresViewHolder holder,
            AddresItem item
    ) {
        this.adapter = adapter;
        this.ostanEmpty = ostanEmpty;
        this.shahrEmpty = shahrEmpty;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, Menu_list_taj.class);

        intent.putExtra("ostan_empty", ostanEmpty);
        intent.putExtra("shahr_empty", shahrEmpty);
        // Unlike ostan_empty, this extra carries the row's displayed text, province and city
        // joined by a space, read from the holder when the button is tapped.
        intent.putExtra("ostan", holder.ostanView.getText().toString());
        intent.putExtra("addres", item.addres);
        intent.putExtra("phone", item.phone);
        intent.putExtra("type", item.type);
        intent.putExtra("lat", item.lat);
        intent.putExtra("lon", item.lon);
        intent.putExtra("mantaqe", item.mantaqe);

        adapter.context.startActivity(intent);

        // Closes this screen once the opened screen broadcasts "finish_activity".
        BroadcastReceiver br = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The adapter's context is cast to Activity here, so the list must be built with
                // an Activity as its context.
                if (intent.getAction().equals("finish_activity")) {
                    ((Activity) adapter.context).finish();
                }
            }
        };

        // Registered after startActivity, once for the list: later clicks find it there, and the
        // list's onDestroy unregisters it.
        if (adapter.finishReceiver == null) {
            // When a receiver is already stored, the br built on this click is dropped unused.
            adapter.finishReceiver = br;
            adapter.context.registerReceiver(br, new IntentFilter("finish_activity"));
        }
    }
}
