/*
 * Handles a tap on a list row: items whose code3 is "0" open a PaymentDialogFragment with the
 * name, price and phone, and any other item starts the Menu_list3 activity with its code3 and
 * location fields.
 */
package app.solrirex.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.solrirex.Menu.Addpasmand.new_menulist.page3.Menu_list3;

import model.PasmandItem;

import dialog.PaymentDialogFragment;

public final class SolrirexClickListener implements View.OnClickListener {
    public final SolrirexAdapter adapter;
    public final PasmandItem item;
    public final int price;
    public final String phone;

    @Override
    public final void onClick(View view) {
        // Items with code "0" have no further menu page and open the dialog instead
        if (item.code3.equals("0")) {
            // The dialog reads these string keys, so the integer price is converted to text for
            // the hazine key.
            Bundle bundle = new Bundle();
            bundle.putString("name", item.name);
            bundle.putString("hazine", String.valueOf(this.price));
            bundle.putString("tel", this.phone);
            PaymentDialogFragment dialog = new PaymentDialogFragment();
            dialog.setArguments(bundle);
            // The cast requires the adapter's context to be a FragmentActivity, since the dialog
            // needs its support fragment manager.
            dialog.show(((FragmentActivity) this.adapter.context).getSupportFragmentManager(), dialog.getTag());
        } else {
            Intent intent = new Intent(this.adapter.context, Menu_list3.class);
            intent.putExtra("code3", item.code3);
            intent.putExtra("ostan", item.ostan);
            intent.putExtra("shahr", item.shahr);
            this.adapter.context.startActivity(intent);
        }
    }

    /**
     * Values are captured at bind time, so price and phone are the ones read when the row was last
     * bound.
     */
    public SolrirexClickListener(SolrirexAdapter adapter, PasmandItem item, int price, String phone) {
        this.adapter = adapter;
        this.item = item;
        this.price = price;
        this.phone = phone;
    }
}
