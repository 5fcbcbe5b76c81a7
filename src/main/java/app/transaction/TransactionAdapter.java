/*
 * Fills a RecyclerView with transaction rows. onCreateViewHolder inflates one layout per row, and
 * the holder looks up its text views once. onBindViewHolder then writes the item at that position
 * into them, each value joined to a Persian label. The list is read as given, so getItemCount and
 * binding reflect whatever it holds at the time.
 */
package app.transaction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import text.TextBuilder;

import com.example.solrirex.R;

import java.util.List;

import text.TextBinder;

/**
 * Adapter for a Transactions View
 *
 */
public final class TransactionAdapter extends RecyclerView.Adapter {

    /**
     * Must be non-null before the first row is created, since inflation uses it.
     */
    public Context context; // Context used to inflate the item views
    /**
     * The list is kept by reference, and position indexes it directly.
     */
    public List<TransactionItem> items; // Transactions items

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.tralonesh, parent, false);
        return new TransactionViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TransactionViewHolder transactionViewHolder = (TransactionViewHolder) holder;
        // position runs from zero to getItemCount minus one, so it is always inside the list.
        TransactionItem transactionItem = items.get(position); // Transaction item

        // The shop label, the amount and the currency word are chained in that order into one
        // string.
        transactionViewHolder.amountView.setText(TextBuilder.create("خرید از فروشگاه:").append(transactionItem.amount).append("تومان").toString());
        // Code, date and time are each passed with their label to TextBinder together with the
        // target view, while the name is set without a label.
        TextBinder.bind(TextBuilder.create("کد پیگیری : "), transactionItem.paymentCode, transactionViewHolder.codeView);
        transactionViewHolder.nameView.setText(transactionItem.name);
        TextBinder.bind(TextBuilder.create("تاریخ :"), transactionItem.date, transactionViewHolder.dateView);
        TextBinder.bind(TextBuilder.create("ساعت "), transactionItem.time, transactionViewHolder.timeView);

    }

    @Override
    public final int getItemCount() {
        // A null list throws here, so the constructor must receive a list.
        return items.size();
    }

    public TransactionAdapter(Context context, List<TransactionItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * View Holder for a Transaction item in recycler view
     */
    public final class TransactionViewHolder extends RecyclerView.ViewHolder {

        /**
         * These views are found once per holder and reused each time the holder is bound.
         */
        public TextView timeView;
        public TextView dateView;
        public TextView nameView;
        public TextView codeView;
        public TextView amountView;

        public TransactionViewHolder(View view) {
            super(view);
            TextView statusView = view.findViewById(R.id.vaziat);
            timeView = view.findViewById(R.id.zaman_tra);
            dateView = view.findViewById(R.id.tarikh_tra);
            nameView = view.findViewById(R.id.hesab_tra);
            codeView = view.findViewById(R.id.kart_tra);
            amountView = view.findViewById(R.id.pol_bardasht);

        }

    }

}
