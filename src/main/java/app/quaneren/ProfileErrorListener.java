package app.quaneren;

import com.example.solrirex.Menu.kif_pol.quaneren.home_quaneren;

import w0.r_2;

public final class ProfileErrorListener implements r_2.a_2 {

    public final home_quaneren screen;

    public ProfileErrorListener(home_quaneren screen) {
        this.screen = screen;
    }

    @Override//خطا
    public final void a() {
        throw null;
    }
}
