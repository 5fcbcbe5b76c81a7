package requests;

import android.content.Context;

import com.example.solrirex.Menu.Addpasmand.page_finish.Finish_solrirex;

/** The order screen that sends an order: its context queues the request and is closed on success. */
public class SmsSender {

    public Context context;

    public SmsSender(Finish_solrirex activity) {
        this.context = activity;
    }
}
