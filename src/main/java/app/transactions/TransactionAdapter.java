/*
 * Binds a list of Transaction records to rows of the tralonesh layout in a RecyclerView.
 * onCreateViewHolder inflates a row and wraps it in a TransactionHolder that looks up its
 * TextViews once. onBindViewHolder then fills those views from the Transaction at that position,
 * joining Persian labels to the values through TextBuilder and TextBinder. The list is held by
 * reference, so the caller owns it and must notify the adapter after changing it.
 */
package app.transactions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.solrirex.R;

import java.util.List;

import text.TextBuilder;
import text.TextBinder;

public final class TransactionAdapter extends RecyclerView.Adapter {

    public List<Transaction> items;
    public Context context;

    public TransactionAdapter(Context context, List<Transaction> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false inflates against the parent's layout params without attaching the row,
        // since RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.tralonesh, parent, false);
        return new TransactionHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns TransactionHolder.
        final TransactionHolder h = (TransactionHolder) holder;
        final Transaction item = items.get(position);
        // Appends the value to the label and shows the result in the view.
        TextBinder.bind(TextBuilder.create("پرداخت قبض ").append(item.bill)
                .append(" مبلغ: "), item.cost, h.amountView);
        TextBinder.bind(TextBuilder.create("کد پیگیری : "), item.trackingCode, h.codeView);
        // The name is shown as is, with no label before it.
        h.nameView.setText(item.name);
        TextBinder.bind(TextBuilder.create("تاریخ :"), item.date, h.dateView);
        TextBinder.bind(TextBuilder.create("ساعت :"), item.time, h.timeView);
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list directly.
        return items.size();
    }

    /**
     * Looking up the views once per holder keeps onBindViewHolder free of findViewById calls.
     */
    public final class TransactionHolder extends RecyclerView.ViewHolder {

        public TextView timeView;
        public TextView dateView;
        public TextView nameView;
        public TextView codeView;
        public TextView amountView;

        public TransactionHolder(@NonNull View itemView) {
            super(itemView);

            TextView statusView = itemView.findViewById(R.id.vaziat);
            timeView = itemView.findViewById(R.id.zaman_tra);
            dateView = itemView.findViewById(R.id.tarikh_tra);
            nameView = itemView.findViewById(R.id.hesab_tra);
            // The kart_tra view receives the tracking code in onBindViewHolder.
            codeView = itemView.findViewById(R.id.kart_tra);
            amountView = itemView.findViewById(R.id.pol_bardasht);
        }
    }
}
