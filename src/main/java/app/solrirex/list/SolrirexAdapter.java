/*
 * Binds a list of PasmandItem records to RecyclerView rows, each showing a remotely loaded image
 * and the item's name. onCreateViewHolder inflates the row layout, and onBindViewHolder fills it,
 * plays a one-time scale-in animation and attaches a SolrirexClickListener that carries the item,
 * its price and a stored phone value. The lastPosition field is shared across binds and decides
 * which rows animate.
 */
package app.solrirex.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.solrirex.R;

import java.util.List;
import java.util.Random;

import app.imageloader.ImageLoader;

import text.TextBuilder;

import model.PasmandItem;

public final class SolrirexAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<PasmandItem> items;
    public SharedPreferences prefs = null;
    /**
     * Highest position animated so far; starting at -1 lets row 0 animate on its first bind.
     */
    public int lastPosition = -1;

    public final class SolrirexViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView nameText;

        public SolrirexViewHolder(View view) {
            super(view);
            this.nameText = (TextView) view.findViewById(R.id.tovzih);
            this.imageView = (ImageView) view.findViewById(R.id.ax_solrirex);
        }
    }

    public SolrirexAdapter(Context context, List<PasmandItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SolrirexViewHolder viewHolder = (SolrirexViewHolder) holder;
        PasmandItem item = this.items.get(position);
        // The image URL is a fixed base path with the item's ax value appended, loaded into the
        // row's ImageView.
        ImageLoader.getRequestManager(this.context).load(TextBuilder.create("https://app.example/solrirex/ax_solrirex/").append(item.ax).toString()).into(viewHolder.imageView);
        viewHolder.nameText.setText(item.name);
        int price = item.qeymat;
        (this.prefs = this.context.getSharedPreferences("", Context.MODE_PRIVATE)).edit();
        // Preferences are fetched on every bind, and with no stored phone the value falls back to
        // "0".
        String phone = this.prefs.getString("phone", "0");
        View view = viewHolder.itemView;
        // Animate each row only the first time it is scrolled into view
        if (position > this.lastPosition) {
            // Scales from nothing to full size around the view's centre.
            Animation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // nextInt(501) gives a duration from 0 to 500 ms inclusive, so rows pop in at uneven
            // speeds.
            animation.setDuration(new Random().nextInt(501));
            view.startAnimation(animation);
            // Only larger positions pass the check, so scrolling back to row 3 after row 8 has
            // shown plays no animation.
            this.lastPosition = position;
        }
        // A new listener is set on each bind so a recycled view never keeps the previous item's
        // data.
        viewHolder.itemView.setOnClickListener(new SolrirexClickListener(this, item, price, phone));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.solrirex_add, parent, false);
        return new SolrirexViewHolder(view);
    }
}
