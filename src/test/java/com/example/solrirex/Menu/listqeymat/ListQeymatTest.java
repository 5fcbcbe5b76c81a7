package com.example.solrirex.Menu.listqeymat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import backend.Backend;
import com.example.solrirex.Menu.Menu_solrirex;
import com.example.solrirex.R;
import com.example.solrirex.TestEnv;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListQeymatTest {
    private Backend backend;

    @Before
    public void user() {
        // backend() reseeds the data for each test, so the ostan and shahr edits below do not
        // carry into the next test.
        backend = TestEnv.backend();
        // This phone must match the users key edited in the first test.
        TestEnv.prefs().edit().putString("phone", "09121111111").commit();
    }

    @Test
    public void listsTheProfileCitysPricesInTwoColumnsWithImages() {
        backend.users.get("09121111111").put("ostan", "خراسان رضوی");
        backend.users.get("09121111111").put("shahr", "مشهد");
        Menu_solrirex menu = Robolectric.buildActivity(Menu_solrirex.class).setup().get();
        menu.findViewById(R.id.linlist).performClick();
        // The list screen is built from the intent the menu started, so any extras the menu put on
        // it reach the screen.
        Intent next = shadowOf(menu).getNextStartedActivity();
        List_qeymat screen = Robolectric.buildActivity(List_qeymat.class, next).setup().get();
        RecyclerView grid = screen.findViewById(R.id.recymain_list);
        // Replies land on other threads. The test needs at least two laid-out children because it
        // reads getChildAt(1) below.
        TestEnv.until("prices", () -> grid.getAdapter() != null && grid.getChildCount() > 1);
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals(2, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
        View pet = grid.getChildAt(0), basket = grid.getChildAt(1);
        assertEquals("بطری پت", ((TextView) pet.findViewById(R.id.name_qeymat)).getText().toString());
        assertTrue(((TextView) pet.findViewById(R.id.qeymat_qeymat)).getText().toString().contains("2800"));
        assertEquals("سبد", ((TextView) basket.findViewById(R.id.name_qeymat)).getText().toString());
        assertTrue(((TextView) basket.findViewById(R.id.qeymat_qeymat)).getText().toString().contains("2200"));
        // Images arrive after the text, so the test waits a second time before checking both
        // drawables.
        TestEnv.until("images", () -> ((ImageView) pet.findViewById(R.id.ax_qeymat)).getDrawable() != null
                && ((ImageView) basket.findViewById(R.id.ax_qeymat)).getDrawable() != null);
        assertEquals(View.GONE, screen.findViewById(R.id.pro_list).getVisibility());
    }

    @Test
    public void offlineShowsItsToast() {
        // While down is set, every request answers 503.
        backend.down = true;
        Robolectric.buildActivity(List_qeymat.class).setup();
        TestEnv.until("toast", () -> "اتصال اینترنت را برسی کنید .".equals(ShadowToast.getTextOfLatestToast()));
    }
}
