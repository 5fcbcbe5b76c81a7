/*
 * Binds a list of RequestItem rows to a RecyclerView, colouring each row's status steps from its
 * numeric status and wiring its action button to a DetailsClickListener. The public detail
 * TextView fields are not used by the adapter itself; DetailsClickListener fills them with views
 * from the dialog it opens. Rows scale in once, the first time a position beyond any earlier one
 * is bound.
 */
package feedback;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.solrirex.R;

import java.util.List;
import java.util.Random;

public final class RequestAdapter extends RecyclerView.Adapter {


    /**
     * Views of the most recent details dialog, set by DetailsClickListener; null until the first
     * click.
     */
    public TextView codeView;
    public TextView dateView;
    public TextView assessorView;
    public TextView documentView;
    public TextView costView;
    public TextView paymentView;
    public TextView starsView;
    /**
     * Highest position animated so far; -1 lets position 0 animate on its first bind.
     */
    public int lastPosition = -1;
    public Context context;
    public List<RequestItem> items;


    public RequestAdapter(Context context, List<RequestItem> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public RequestViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.page_darkhast,viewGroup,false);
        return new RequestViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        RequestViewHolder requestViewHolder = (RequestViewHolder) holder;
        RequestItem item=items.get(i);
        String statusNum = item.status;
        // status must be an integer string; values other than 0, 1 and 5 leave the row's status
        // views as inflated.
        int num = Integer.parseInt(statusNum);
        int Not_yet = 0;
        int Complete = 5;
        int SendReport = 1;
        if (num == Not_yet) {
            // setBackgroundTintList needs API 21, so older devices get only the white text.
            if (Build.VERSION.SDK_INT >= 21) {
                requestViewHolder.statusOne.setBackgroundTintList(
                        ColorStateList.valueOf(Color.parseColor("#2eda61")));
            }
            requestViewHolder.statusOne.setTextColor(Color.WHITE);
        }

        else if (num==SendReport){
            // Status 1 swaps the row's layouts instead of colouring a step.
            requestViewHolder.darLayout.setVisibility(View.GONE);
            requestViewHolder.partLayout.setVisibility(View.VISIBLE);
        }

        else if (num == Complete) {
            if (Build.VERSION.SDK_INT >= 21) {
                requestViewHolder.statusOne.setBackgroundTintList(
                        ColorStateList.valueOf(Color.parseColor("#2eda61")));
            }
            requestViewHolder.statusOne.setTextColor(Color.WHITE);
            requestViewHolder.statusTwo.setBackgroundColor(
                    Color.parseColor("#2eda61"));
            requestViewHolder.statusTwo.setTextColor(Color.WHITE);
        }
        TextView dateView = requestViewHolder.dateView;
        String text = "تاریخ :";
        StringBuilder create = new StringBuilder(text);
        String str = item.date;
        dateView.setText(create.append(str).toString());
        TextView timeView = requestViewHolder.timeView;
        String text2 = "ساعت :";
        StringBuilder builder = new StringBuilder(text2);
        String str2 = item.time;
        StringBuilder sb = builder.append(str2);
        String str3 = sb.toString();
        timeView.setText(str3);
        boolean recyclable = true;
        requestViewHolder.setIsRecyclable(recyclable);
        requestViewHolder.actionButton.setOnClickListener(new DetailsClickListener(this, item));
        View view = requestViewHolder.itemView;
        int last = lastPosition;
        // Example: binding 0, 1, 2 animates each and sets lastPosition to 2; scrolling back and
        // rebinding 1 does not animate again.
        if (i > last) {
            // Pivot type 1 is relative to the view itself, so the row grows from nothing to full
            // size around its centre; nextInt(501) gives a duration of 0 to 500 ms.
            Animation animation = new ScaleAnimation(0f, 1f, 0f, 1f, 1, 0.5f, 1, 0.5f);
            int duration = new Random().nextInt(501);
            long d = duration;
            animation.setDuration(d);
            view.startAnimation(animation);
            lastPosition = i;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Returning the position makes every row its own view type, so RecyclerView never reuses a
     * holder across positions and colouring set for one status cannot carry over to another row.
     */
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the row views, looked up once when the row layout is inflated.
     */
    public final class RequestViewHolder extends RecyclerView.ViewHolder {
        public TextView dateView;
        public TextView timeView;
        public LinearLayout partLayout;
        public LinearLayout darLayout;
        public TextView actionButton;
        public TextView statusOne;
        public TextView statusTwo;

        public RequestViewHolder(View itemView) {
            super(itemView);
            dateView = (TextView) itemView.findViewById(R.id.tarikh_dar);
            timeView = (TextView) itemView.findViewById(R.id.zaman_dar);
            partLayout=(LinearLayout)itemView.findViewById(R.id.line_joz);
            darLayout =(LinearLayout)itemView.findViewById(R.id.line_dar);
            actionButton= (TextView) itemView.findViewById(R.id.btn_dar);
            statusOne = (TextView) itemView.findViewById(R.id.one);
            statusTwo = (TextView) itemView.findViewById(R.id.two);
            TextView statusThree = (TextView)itemView.findViewById(R.id.three);
        }
    }

}
