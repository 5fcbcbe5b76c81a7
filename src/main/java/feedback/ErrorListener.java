package feedback;

import com.sdsmdg.tastytoast.TastyToast;

import w0.r_2;

public final class ErrorListener implements  r_2.a_2{
    public final ContextHolder owner;

    public ErrorListener(ContextHolder context) {
        this.owner = context;
    }

    /**
     * Every request error shows this same message, whatever the cause.
     */
    @Override
    public final void a() {
        String connectivity_feedback="اتصال اینترنت را برسی کنید .";
        int durationUp0 = 1;
        int ERROR = 6;

        TastyToast.makeText(owner.context,connectivity_feedback, durationUp0, ERROR);
    }
}
