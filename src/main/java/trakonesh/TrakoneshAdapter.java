/*
 * Adapts a list of Bardasht withdrawals to a RecyclerView. Each row is inflated from
 * R.layout.tralonesh and wrapped in a BardashtHolder, which looks up its six TextViews once.
 * Binding writes one record's fields into them with Persian labels. The list is held by reference,
 * so the caller owns changes to it and any notify calls.
 */
package trakonesh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.solrirex.R;

import java.util.List;

/**
 * Binds each withdrawal to a row of R.layout.tralonesh, the row whose ids (account, card, status,
 * amount withdrawn) it was made for.
 */
public final class TrakoneshAdapter extends RecyclerView.Adapter {

    /**
     * This is the list passed in, not a copy; getItemCount and onBindViewHolder read it directly.
     */
    public List<Bardasht> items;
    public Context context;

    public TrakoneshAdapter(Context context, List<Bardasht> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // given so the layout params are resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.tralonesh, parent, false);
        return new BardashtHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a BardashtHolder.
        final BardashtHolder h = (BardashtHolder) holder;
        final Bardasht item = items.get(position);
        h.amountView.setText("برداشت از کیف پول مبلغ: " + item.amount);
        // Status is shown raw, without a label, unlike the other five fields.
        h.statusView.setText(item.status);
        h.accountView.setText("شماره حساب : " + item.account);
        h.cardView.setText("شماره کارت : " + item.card);
        h.dateView.setText("تاریخ :" + item.date);
        h.timeView.setText("ساعت :" + item.time);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class BardashtHolder extends RecyclerView.ViewHolder {

        public TextView statusView;
        public TextView timeView;
        public TextView dateView;
        public TextView accountView;
        public TextView cardView;
        public TextView amountView;

        public BardashtHolder(@NonNull View itemView) {
            super(itemView);
            // The view ids are found once per holder and reused on every rebind.
            statusView = itemView.findViewById(R.id.vaziat);
            timeView = itemView.findViewById(R.id.zaman_tra);
            dateView = itemView.findViewById(R.id.tarikh_tra);
            accountView = itemView.findViewById(R.id.hesab_tra);
            cardView = itemView.findViewById(R.id.kart_tra);
            amountView = itemView.findViewById(R.id.pol_bardasht);
        }
    }
}
