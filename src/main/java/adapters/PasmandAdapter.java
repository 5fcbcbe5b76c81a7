package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.solrirex.R;

import java.util.List;

import app.solrirex.list.SolrirexAdapter;
import app.solrirex.list.SolrirexClickListener;
import model.PasmandItem;

/**
 * Waste items, one row (list_taj) per item: name and price (Menu_list3's items, the order screen's chosen waste).
 * A tap on a row does what it does on Menu_list2 (SolrirexClickListener, with the stored phone; the listener reads
 * only its adapter's context); the order screen's list turns that off.
 */
public final class PasmandAdapter extends RecyclerView.Adapter<PasmandAdapter.Holder> {

    public final Context context;
    public final List<PasmandItem> items;
    public boolean clickable = true;

    public PasmandAdapter(Context context, List<PasmandItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.list_taj, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PasmandItem item = items.get(position);
        holder.name.setText(item.name + " : " + item.qeymat + " تومان");
        if (clickable) {
            String phone = context.getSharedPreferences("", 0).getString("phone", "0");
            holder.itemView.setOnClickListener(new SolrirexClickListener(new SolrirexAdapter(context, items), item, item.qeymat, phone));
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name_taj);
        }
    }
}
