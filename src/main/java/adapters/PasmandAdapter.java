package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.solrirex.R;

import java.util.List;

import model.PasmandItem;

/** Waste items, one row (list_taj) per item: name and price (Menu_list3's items, the order screen's chosen waste). */
public final class PasmandAdapter extends RecyclerView.Adapter<PasmandAdapter.Holder> {

    public final Context context;
    public final List<PasmandItem> items;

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
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name_taj);
        }
    }
}
