package requests;

import com.example.solrirex.Menu.Addpasmand.page_finish.Finish_solrirex;

/** The order screen that sends a Mashhad order (same holder as SmsSender). */
public final class MashhadSmsSender extends SmsSender {

    public MashhadSmsSender(Finish_solrirex activity) {
        super(activity);
    }
}
