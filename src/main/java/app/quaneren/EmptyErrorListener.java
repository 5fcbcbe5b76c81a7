package app.quaneren;

import w0.r_2;

public final class EmptyErrorListener implements r_2.a_2 {
    @Override
    public final void a() {

    }
}
