/*
 * A RecyclerView adapter with a single row type. onCreateViewHolder inflates tralonesh into a
 * SharzhuserHolder, and onBindViewHolder casts back to that holder and fills its five text views
 * from the record at that position.
 */
package sharzhuser;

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
 * Binds each top-up record to a row of R.layout.tralonesh.
 */
public final class SharzhuserAdapter extends RecyclerView.Adapter {

    /**
     * The list is held by reference; after changing it, the caller must notify the adapter before
     * the rows update.
     */
    public List<Sharzhuser> items;
    public Context context;

    public SharzhuserAdapter(Context context, List<Sharzhuser> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.tralonesh, parent, false);
        return new SharzhuserHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The raw RecyclerView.Adapter type makes this cast necessary; it holds because
        // onCreateViewHolder only ever returns SharzhuserHolder.
        final SharzhuserHolder h = (SharzhuserHolder) holder;
        final Sharzhuser item = items.get(position);
        // Number and amount share one line. For example, number X and amount 5000 show the top-up
        // label, X, the amount label and 5000. A null field prints as "null" through string
        // concatenation.
        h.amountView.setText("خرید شارژ " + item.number + " مبلغ: " + item.amount);
        h.codeView.setText("کد پیگیری : " + item.trackingCode);
        h.nameView.setText(item.name);
        h.dateView.setText("تاریخ :" + item.date);
        h.timeView.setText("ساعت :" + item.time);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter; the views are looked up
     * once here rather than on every bind.
     */
    public final class SharzhuserHolder extends RecyclerView.ViewHolder {

        public TextView timeView;
        public TextView dateView;
        public TextView nameView;
        public TextView codeView;
        public TextView amountView;

        public SharzhuserHolder(@NonNull View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.zaman_tra);
            dateView = itemView.findViewById(R.id.tarikh_tra);
            nameView = itemView.findViewById(R.id.hesab_tra);
            codeView = itemView.findViewById(R.id.kart_tra);
            amountView = itemView.findViewById(R.id.pol_bardasht);
        }
    }
}
