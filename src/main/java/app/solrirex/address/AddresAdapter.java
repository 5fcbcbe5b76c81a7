/*
 * Binds a list of AddresItem entries to rows of the addres_add_list layout in a RecyclerView. Each
 * bound row shows province and city joined by a space, then the address, phone and type, and its
 * select button gets an AddresSelectListener. Every such listener shares this adapter's context
 * and its finishReceiver field, so one broadcast receiver serves the whole list. A row slides in
 * with an animation only the first time a position beyond lastPosition is bound.
 */
package app.solrirex.address;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.address.AddresItem;

import com.example.solrirex.R;

import java.util.List;

public final class AddresAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<AddresItem> items;
    /**
     * Highest position animated so far; -1 means no row has been animated yet, so position 0
     * animates on its first bind.
     */
    public int lastPosition = -1;
    /**
     * The "finish_activity" receiver that AddresSelectListener registers on the first click.
     */
    public BroadcastReceiver finishReceiver;

    public AddresAdapter(Context context, List<AddresItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // passed only so the layout params come out right.
        View view = LayoutInflater.from(context).inflate(R.layout.addres_add_list, parent, false);

        return new AddresViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        AddresViewHolder viewHolder = (AddresViewHolder) holder;

        AddresItem item = items.get(position);

        String ostan = item.ostan;
        String shahr = item.shahr;

        // ostanView shows province and city together, which is why the raw values are also passed
        // to the listener separately below.
        viewHolder.ostanView.setText(ostan + " " + shahr);
        viewHolder.addresView.setText(item.addres);
        viewHolder.phoneView.setText(item.phone);
        viewHolder.typeView.setText(item.type);

        // A new listener is set on every bind and replaces the old one, so a recycled holder
        // always acts on the item at its current position.
        viewHolder.selectButton.setOnClickListener(
                new AddresSelectListener(
                        this,
                        ostan,
                        shahr,
                        viewHolder,
                        item
                )
        );
        // Only new positions animate: with lastPosition 4, binding position 5 animates and sets it
        // to 5, while scrolling back and rebinding position 3 does not animate.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.up_from_bottom);
            holder.itemView.startAnimation(animation);
            lastPosition = position;
        }
    }

    public final class AddresViewHolder extends RecyclerView.ViewHolder {
        public TextView addresView;
        public TextView ostanView;
        public TextView phoneView;
        public TextView typeView;
        public Button   selectButton;

        public AddresViewHolder(View itemView) {
            super(itemView);

            ostanView   = (TextView) itemView.findViewById(R.id.ostan10);
            addresView  = (TextView) itemView.findViewById(R.id.adres10);
            phoneView   = (TextView) itemView.findViewById(R.id.shomare110);
            selectButton     = (Button) itemView.findViewById(R.id.btn_sel);
            typeView    = (TextView) itemView.findViewById(R.id.type1110);
        }
    }
}
