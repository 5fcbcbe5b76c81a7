/*
 * Adapts a list of PasmandItem to rows that show only the name. Each bind sets a fresh click
 * listener that forwards that row's code1, ostan and shahr to the next list level.
 */
package listadapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.solrirex.Menu.Addpasmand.new_menulist.page1.Menu_list_taj;
import com.example.solrirex.Menu.Addpasmand.new_menulist.page2.Menu_list2;
import com.example.solrirex.R;

import java.util.ArrayList;

import model.PasmandItem;

/**
 * The waste categories of Menu_list_taj (row list_taj); a tap opens Menu_list2 with the
 * category's code and its province and city, the extras Menu_list2 reads.
 */
public final class ListAdapter extends RecyclerView.Adapter<ListAdapter.ListHolder> {

    public final Menu_list_taj activity;
    /**
     * The list is kept by reference, not copied; after the caller changes it, the adapter must be
     * notified before rows update.
     */
    public final ArrayList<PasmandItem> items;

    public ListAdapter(Menu_list_taj activity, ArrayList<PasmandItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching lets list_taj's layout params apply
        // while RecyclerView does the attaching itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.list_taj, parent, false);
        return new ListHolder(view);
    }

    @Override
    public void onBindViewHolder(ListHolder holder, int position) {
        final PasmandItem item = items.get(position);
        holder.name.setText(item.name);
        // The listener is replaced on every bind because holders are recycled; one set once in the
        // holder would keep the item of an earlier position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, Menu_list2.class);
                // Only code1 travels on, as "code"; code2, code3, ax and qeymat are not passed.
                intent.putExtra("code", item.code1);
                intent.putExtra("ostan", item.ostan);
                intent.putExtra("shahr", item.shahr);
                activity.startActivity(intent);
            }
        });
    }

    public static final class ListHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ListHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name_taj);
        }
    }
}
