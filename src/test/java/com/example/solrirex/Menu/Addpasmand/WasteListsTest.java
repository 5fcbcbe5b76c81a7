/*
 * Walks the three waste-list screens in one Robolectric test. The first page lists the categories
 * of the user's city, and a click starts the second page with the category code and city as
 * extras. On the second page, an item either opens a dialog with its price or starts the third
 * page of sub-items. Each page is built from the intent the previous one started, and rows are
 * awaited before asserting because the lists fill from backend replies.
 */
package com.example.solrirex.Menu.Addpasmand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.example.solrirex.Menu.Addpasmand.new_menulist.page1.Menu_list_taj;
import com.example.solrirex.Menu.Addpasmand.new_menulist.page2.Menu_list2;
import com.example.solrirex.Menu.Addpasmand.new_menulist.page3.Menu_list3;
import com.example.solrirex.R;
import com.example.solrirex.TestEnv;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WasteListsTest {
    /** The categories of the user's city; a category's items with thumbnails; an item opens Menu_list3 or the dialog. */
    @Test
    public void categoriesItemsAndSubItems() {
        // The backend and the stored phone are set before the first page is built, so its setup
        // already sees them.
        TestEnv.backend();
        TestEnv.prefs().edit().putString("phone", "09121111111").commit();
        Menu_list_taj page1 = Robolectric.buildActivity(Menu_list_taj.class).setup().get();
        RecyclerView categories = page1.findViewById(R.id.recymain_pas);
        // Waiting for the third row means all three category rows are bound, and the count check
        // then pins the adapter at exactly three.
        TestEnv.until("categories", () -> row(categories, 2) != null);
        assertEquals(3, categories.getAdapter().getItemCount());
        assertEquals("کاغذ و مقوا", ((TextView) row(categories, 1).findViewById(R.id.name_taj)).getText().toString());

        row(categories, 0).performClick();
        // Under Robolectric a click only records the started intent, so it is read back here and
        // passed to buildActivity to open the second page.
        Intent toItems = shadowOf(page1).getNextStartedActivity();
        assertEquals("1", toItems.getStringExtra("code"));
        assertEquals("تهران", toItems.getStringExtra("shahr"));
        Menu_list2 page2 = Robolectric.buildActivity(Menu_list2.class, toItems).setup().get();
        RecyclerView items = page2.findViewById(R.id.recymain_pas2);
        TestEnv.until("items", () -> row(items, 1) != null);
        assertEquals("بطری پت", ((TextView) row(items, 0).findViewById(R.id.tovzih)).getText().toString());
        ImageView thumb = row(items, 0).findViewById(R.id.ax_solrirex);
        // The thumbnail appears only after the row is bound, so its drawable is awaited separately
        // from the row.
        TestEnv.until("thumbnail", () -> thumb.getDrawable() != null);

        row(items, 0).performClick();
        // Item 0 stays on the same page and shows a dialog, so the only attached fragment is
        // expected to be that dialog.
        TestEnv.until("dialog", () -> page2.getSupportFragmentManager().getFragments().size() == 1);
        DialogFragment dialog = (DialogFragment) page2.getSupportFragmentManager().getFragments().get(0);
        assertEquals("3000 تومان", ((TextView) dialog.getView().findViewById(R.id.hazine_payment)).getText().toString());

        // Item 1 takes the other branch and starts the third page instead of a dialog.
        row(items, 1).performClick();
        Intent toSub = shadowOf(page2).getNextStartedActivity();
        assertEquals(Menu_list3.class.getName(), toSub.getComponent().getClassName());
        Menu_list3 page3 = Robolectric.buildActivity(Menu_list3.class, toSub).setup().get();
        RecyclerView sub = page3.findViewById(R.id.recymain_pas3);
        TestEnv.until("sub-items", () -> row(sub, 1) != null);
        assertEquals("دبه : 2000 تومان", ((TextView) row(sub, 1).findViewById(R.id.name_taj)).getText().toString());
    }

    /**
     * Returns the bound view for a position, or null while that row is not laid out yet, which is
     * what the until conditions poll for.
     */
    static android.view.View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }
}
