/*
 * Shows the price list in a RecyclerView, one row_qeymat row per PriceItem. Each row holds the
 * item's name, its price with the toman unit, and an image whose url is built from the item's ax
 * value. Binding reads items by position, so the list must not change without the adapter being
 * notified.
 */
package app.qeymat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.solrirex.R;

import java.util.ArrayList;

import app.imageloader.ImageLoader;

public final class PriceListAdapter extends RecyclerView.Adapter<PriceListAdapter.PriceViewHolder> {
    public Context context;
    public ArrayList<PriceItem> items;

    public PriceListAdapter(Context context, ArrayList<PriceItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Caches the row's name, price and image views once per inflated row, so binding does not
     * repeat findViewById.
     */
    public final class PriceViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView priceText;
        public ImageView imageView;

        public PriceViewHolder(View view) {
            super(view);
            this.nameText = view.findViewById(R.id.name_qeymat);
            this.priceText = view.findViewById(R.id.qeymat_qeymat);
            this.imageView = view.findViewById(R.id.ax_qeymat);
        }
    }

    @Override
    public final PriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are resolved.
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_qeymat, parent, false);
        return new PriceViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(PriceViewHolder holder, int position) {
        PriceItem item = this.items.get(position);
        holder.nameText.setText(item.name);
        // For example, qeymat "5000" is shown as "قیمت : 5000 تومان". The value is shown as
        // received, with no number formatting.
        holder.priceText.setText("قیمت : " + item.qeymat + " تومان");
        // Loaded like the pickup items' images, from the same folder.
        ImageLoader.getRequestManager(this.context).load("https://app.example/solrirex/ax_solrirex/" + item.ax).into(holder.imageView);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
