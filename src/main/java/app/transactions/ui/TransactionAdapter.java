/*
 * Displays a list of Transaction rows in a RecyclerView, one inflated tralonesh layout per item.
 * onCreateViewHolder inflates the row and caches its TextViews in a TransactionViewHolder.
 * onBindViewHolder then sets the name directly, writes the labeled amount itself, and passes the
 * code, date and time with their label builders to TextBinder.bind. The list is kept by reference,
 * so getItemCount follows its current size, and RecyclerView shows changes to it only after the
 * adapter is notified.
 */
package app.transactions.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.solrirex.R;

import text.TextBuilder;

import text.TextBinder;

import java.util.List;

public final class TransactionAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Transaction> transactions;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.tralonesh, parent, false);
        return new TransactionViewHolder(view);

    }

    public TransactionAdapter(Context context, List<Transaction> transactions) {
        this.context = context;
        this.transactions = transactions;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates TransactionViewHolder instances.
        TransactionViewHolder viewHolder = (TransactionViewHolder)holder;

        // RecyclerView passes positions from 0 to getItemCount() - 1, which matches the indexes of
        // transactions.
        Transaction transaction =transactions.get(position);

        // If amount is null, StringBuilder.append writes the text "null" into the row.
        final StringBuilder amountText = TextBuilder.create("کمک به خیریه به مبلغ :");
        amountText.append(transaction.amount).append("تومان");
        viewHolder.amountView.setText(amountText.toString());

        final StringBuilder codeText = TextBuilder.create("کد پیگیری : ");
        // The tracking code goes to cardView (id kart_tra), while the amount is appended and set
        // here directly.
        TextBinder.bind(codeText, transaction.code, viewHolder.cardView);

        // The name is shown without a label.
        viewHolder.accountView.setText(transaction.name);
        final StringBuilder dateText = TextBuilder.create("تاریخ :");
        TextBinder.bind(dateText, transaction.date, viewHolder.dateView);

        final StringBuilder timeText = TextBuilder.create("ساعت ");
        TextBinder.bind(timeText, transaction.time, viewHolder.timeView);

    }

    @Override
    public final int getItemCount() {
        return transactions.size();
    }


    /**
     * As a non-static inner class, each holder keeps a reference to its adapter.
     */
    public final class TransactionViewHolder  extends RecyclerView.ViewHolder{

        public TextView timeView;
        public TextView dateView;
        public TextView accountView;
        public TextView cardView;
        public TextView amountView;

        public TransactionViewHolder(View view) {
            super(view);
            // looked up but never kept
            TextView statusView=view.findViewById(R.id.vaziat);
            // Each view is found once per row here, so later binds reuse these references instead
            // of searching again.
            timeView=view.findViewById(R.id.zaman_tra);
            dateView=view.findViewById(R.id.tarikh_tra);
            accountView=view.findViewById(R.id.hesab_tra);
            cardView=view.findViewById(R.id.kart_tra);
            amountView=view.findViewById(R.id.pol_bardasht);
        }
    }


}
