package requests;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.solrirex.R;

import java.util.List;

import model.PasmandItem;

/** The user's chosen waste on the order screen, one row (list_taj) per item: name and price. */
public final class SafkarbarAdapter extends RecyclerView.Adapter<SafkarbarAdapter.Holder> {

    public final Context context;
    public final List<PasmandItem> items;

    public SafkarbarAdapter(Context context, List<PasmandItem> items) {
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
