/*
 * Shows one address row per AddressModel in the shared list. It inflates the row layout, puts the
 * model's text into the holder's views, and attaches a DeleteAddressClickListener bound to that
 * row's model and this adapter. A row plays a slide-in animation only when its position is higher
 * than any position animated before. The adapter's context is the one the delete listeners use
 * later.
 */
package app.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.solrirex.R;

import java.util.List;

public final class AddressAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<AddressModel> addresses;
    /**
     * Highest position animated so far; -1 means none yet, so the first bind at position 0 still
     * animates.
     */
    public int lastPosition = -1;

    public AddressAdapter(Context context, List<AddressModel> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.addres, parent, false);
        return new AddressViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AddressViewHolder viewHolder = (AddressViewHolder) holder;
        AddressModel address = addresses.get(position);

        String ostan = address.province;
        String shahr = address.city;
        // Province and city share one view, joined by a single space, e.g. province "A" and city
        // "B" show as "A B".
        viewHolder.ostanView.setText(ostan + " " + shahr);
        viewHolder.addressView.setText(address.address);
        viewHolder.phoneView.setText(address.phone);
        viewHolder.typeView.setText(address.type);
        // A new listener is made on each bind, so a recycled row deletes the model now bound to
        // it, not an earlier one.
        viewHolder.deleteButton.setOnClickListener(new DeleteAddressClickListener(this, address));

        // Scrolling back binds lower positions with no animation. For example, after positions 0
        // to 5 are bound, rebinding 3 skips the animation, while binding 6 animates it and sets
        // lastPosition to 6.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.up_from_bottom);
            viewHolder.itemView.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public final int getItemCount() {
        return addresses.size();
    }

    public final class AddressViewHolder extends RecyclerView.ViewHolder {
        public TextView ostanView;
        public TextView addressView;
        public TextView phoneView;
        public Button deleteButton;
        public TextView typeView;

        public AddressViewHolder(View itemView) {
            super(itemView);

            ostanView = (TextView) itemView.findViewById(R.id.ostan);
            addressView = (TextView) itemView.findViewById(R.id.adres);
            phoneView = (TextView) itemView.findViewById(R.id.shomare1);
            deleteButton = (Button) itemView.findViewById(R.id.btn_delet);
            typeView = (TextView) itemView.findViewById(R.id.typee);
        }
    }
}
