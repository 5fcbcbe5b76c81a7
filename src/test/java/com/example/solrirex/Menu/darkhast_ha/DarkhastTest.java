package com.example.solrirex.Menu.darkhast_ha;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import com.example.solrirex.Menu.Menu_solrirex;
import com.example.solrirex.R;
import com.example.solrirex.TestEnv;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DarkhastTest {
    private Backend backend;

    @Before
    public void user() {
        backend = TestEnv.backend();
        // Orders are looked up by this phone, so it must be stored before the menu is built.
        TestEnv.prefs().edit().putString("phone", "09121111111").commit();
    }

    /** Opens the history from the menu's requests tile and waits for n rows. */
    private RecyclerView open(int rows) {
        Menu_solrirex menu = Robolectric.buildActivity(Menu_solrirex.class).setup().get();
        menu.findViewById(R.id.lin_darkhast).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        Darkhast screen = Robolectric.buildActivity(Darkhast.class, next).setup().get();
        RecyclerView list = screen.findViewById(R.id.recy_darkhast);
        // getChildCount counts laid-out child views, not adapter items; with two or three rows
        // every row fits, so the two match.
        TestEnv.until("rows", () -> list.getChildCount() == rows);
        return list;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The row is picked by child index, so it must already be laid out; open's wait guarantees
     * this.
     */
    private Dialog details(RecyclerView list, int row) {
        list.getChildAt(row).findViewById(R.id.btn_dar).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void listsOrdersWithDateTimeAndProgress() {
        // The copy, rather than the seeded map itself, gets a new tracking code and status "1",
        // which adds a third row without changing order 1.
        Map<String, String> sent = new LinkedHashMap<>(backend.orders.get(1));
        sent.put("code", "40003");
        sent.put("status", "1");
        backend.orders.add(sent);
        RecyclerView list = open(3);
        // Each name gives the state of its row as the assertions below check it.
        View done = list.getChildAt(0), fresh = list.getChildAt(1), reported = list.getChildAt(2);
        assertEquals("تاریخ :1403/02/10", text(done, R.id.tarikh_dar));
        assertEquals("ساعت :10:20:00", text(done, R.id.zaman_dar));
        // The done row colors its second step label white, while the fresh row colors only its
        // first.
        assertEquals(Color.WHITE, ((TextView) done.findViewById(R.id.two)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) fresh.findViewById(R.id.one)).getCurrentTextColor());
        assertEquals(View.VISIBLE, fresh.findViewById(R.id.line_dar).getVisibility());
        // The reported row hides line_dar and shows line_joz in its place.
        assertEquals(View.GONE, reported.findViewById(R.id.line_dar).getVisibility());
        assertEquals(View.VISIBLE, reported.findViewById(R.id.line_joz).getVisibility());
    }

    @Test
    public void detailsShowTheOrderAndItsStars() {
        // Row 0 is order 40001, already rated 4, so the rating bar is hidden and the text shows
        // the stars instead.
        Dialog d = details(open(2), 0);
        assertEquals("کد پیگیری :40001", text(d.getWindow().getDecorView(), R.id.codepeygiri));
        assertEquals("تاریخ تحویل :1403/02/12", text(d.getWindow().getDecorView(), R.id.tarikh_tahvil));
        assertEquals("متصدی :محمد کریمی", text(d.getWindow().getDecorView(), R.id.motesadi));
        assertEquals("پسماند  :کارتن، بطری پت", text(d.getWindow().getDecorView(), R.id.passmands));
        assertEquals("هزینه :12000", text(d.getWindow().getDecorView(), R.id.hazines));
        assertEquals("پرداخت :12000", text(d.getWindow().getDecorView(), R.id.kif_pass));
        assertEquals(View.GONE, d.findViewById(R.id.stars).getVisibility());
        assertEquals("امتیاز شما به رفتار متصدی :  4 از 5 ", text(d.getWindow().getDecorView(), R.id.txt_star));
    }

    /** Rating an unrated order stores the stars; a refusal and a failure show their toasts. */
    @Test
    public void ratingAnUnratedOrderStoresTheStars() {
        // Row 1 is unrated, so its dialog offers the rating bar.
        RatingBar bar = (RatingBar) details(open(2), 1).findViewById(R.id.stars);
        // setRating fires the bar's change listener, which sends the rating without any touch.
        bar.setRating(3f);
        TestEnv.until("toast", () -> "نظر شما با موفقیت ثبت شد".equals(ShadowToast.getTextOfLatestToast()));
        // The backend stores the stars as the string "3".
        assertEquals("3", backend.orders.get(1).get("stars"));

        // Removing the order makes the next rating refused, so the test gets the refusal toast and
        // not the success one.
        backend.orders.remove(1);
        bar.setRating(2f);
        TestEnv.until("refusal", () -> "رای ثبت نشد.".equals(ShadowToast.getTextOfLatestToast()));
        backend.down = true;
        bar.setRating(4f);
        // With the backend down, the same bar gives the connection toast.
        TestEnv.until("offline", () -> "اتصال اینترنت را برسی کنید .".equals(ShadowToast.getTextOfLatestToast()));
    }
}
