package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.solrirex.Menu.Addpasmand.new_menulist.page3.Menu_list3;
import com.example.solrirex.R;

import java.util.ArrayList;

import model.PasmandItem;

/** Menu_list3's items, one row (list_taj) each: name and price. */
public final class PasmandAdapter extends RecyclerView.Adapter<PasmandAdapter.Holder> {

    public final Menu_list3 activity;
    public final ArrayList<PasmandItem> items;

    public PasmandAdapter(Menu_list3 activity, ArrayList<PasmandItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.list_taj, parent, false));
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
