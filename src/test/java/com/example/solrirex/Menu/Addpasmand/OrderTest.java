/*
 * Drives an order through the category pages to Finish_solrirex. Each pick opens a dialog whose
 * add button stores the item on the backend. The order screen lists the picks and their prices,
 * and submit fetches the total cost, then opens a confirm dialog 3 s later. Confirming checks that
 * there is waste and that the cost is at least 10 000, then sends the order and an SMS and closes
 * the flow. The address helper also writes the phone and city to preferences, which the list pages
 * and order screen read.
 */
package com.example.solrirex.Menu.Addpasmand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import com.example.solrirex.Menu.Addpasmand.new_menulist.page1.Menu_list_taj;
import com.example.solrirex.Menu.Addpasmand.new_menulist.page2.Menu_list2;
import com.example.solrirex.Menu.Addpasmand.new_menulist.page3.Menu_list3;
import com.example.solrirex.Menu.Addpasmand.page_finish.Finish_solrirex;
import com.example.solrirex.R;
import com.example.solrirex.TestEnv;
import java.time.Duration;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    /** The items a user picks (twice counts twice) are the order screen's waste and cost; confirm registers the order and closes the flow. */
    @Test
    public void registersTheOrder() {
        Backend backend = TestEnv.backend();
        // Categories is built first so the later check can see it close when the order is
        // confirmed.
        Menu_list_taj categories = Robolectric.buildActivity(Menu_list_taj.class, address("09121111111", "تهران", "تهران")).setup().get();
        // Code 3 selects the metals page and code3 12 the dishes page; both need only province and
        // city.
        Menu_list2 metals = Robolectric.buildActivity(Menu_list2.class, where("تهران", "تهران").putExtra("code", "3")).setup().get();
        RecyclerView metalRows = metals.findViewById(R.id.recymain_pas2);
        assertEquals("پسماند به لیست شما اضافه شد.", pick(metals, metalRows, 1));
        // The same row is picked twice, and the order below shows it as two rows.
        pick(metals, metalRows, 1);
        Menu_list3 dishes = Robolectric.buildActivity(Menu_list3.class, where("تهران", "تهران").putExtra("code3", "12")).setup().get();
        pick(dishes, dishes.findViewById(R.id.recymain_pas3), 0);

        // The categories button hands its address extras on to the order screen.
        categories.findViewById(R.id.btnn).performClick();
        Finish_solrirex order = Robolectric.buildActivity(Finish_solrirex.class, shadowOf(categories).getNextStartedActivity()).setup().get();
        TextView name = order.findViewById(R.id.name_khanevadegi);
        Spinner plans = order.findViewById(R.id.spiner_tarh);
        // Profile name, the waste list and the plan spinner load separately, so all are awaited
        // together.
        TestEnv.until("profile, waste, plans", () -> name.length() > 0 && order.recyclerView != null && WasteListsTest.row(order.recyclerView, 0) != null && plans.getCount() == 3);
        assertEquals("علی رضایی", name.getText().toString());
        assertEquals("تهران تهران خیابان آزادی", text(order, R.id.address_fin));
        assertEquals("09121111111", text(order, R.id.shomare_fin));
        // Each pick stays its own row with its unit price: two aluminium picks at 12000 and one
        // basket at 2500.
        String[] rows = {"آلومینیوم : 12000 تومان", "آلومینیوم : 12000 تومان", "سبد : 2500 تومان"};
        for (int i = 0; i < rows.length; i++) {
            View row = WasteListsTest.row(order.recyclerView, i);
            assertEquals(rows[i], ((TextView) row.findViewById(R.id.name_taj)).getText().toString());
            // Each row must fit within the list's height, so no pick is hidden below the bottom.
            assertTrue("row " + i + " shows whole", row.getBottom() <= order.recyclerView.getHeight());
            // Order rows are display only and carry no click handler.
            assertFalse(row.hasOnClickListeners());
        }
        // Plan 1 is "طرح هفتگی", which is sent as tarh.
        plans.setSelection(1);

        Dialog dialog = submit(order);
        // The cost is 12000 + 12000 + 2500 = 26500, shown in the dialog title without separators.
        assertEquals("هزینه پسماند شما :26500تومان", ((TextView) dialog.findViewById(R.id.titr)).getText().toString());
        dialog.findViewById(R.id.btn_sabt_ok).performClick();
        TestEnv.until("order registered", () -> order.isFinishing());
        // The confirm step closes the categories screen at once as well, not after a later step.
        assertTrue("the categories close at once", categories.isFinishing());
        Map<String, String> sent = backend.orders.get(backend.orders.size() - 1);
        assertEquals("26500", sent.get("hazine"));
        // Waste names are joined with "، " in pick order, duplicates included.
        assertEquals("آلومینیوم، آلومینیوم، سبد", sent.get("passmand"));
        assertEquals("طرح هفتگی", sent.get("tarh"));
        assertEquals("1", sent.get("codeapps"));
        assertEquals("تهران", sent.get("shahr_empty"));
        // An SMS to the user's phone is sent with the order.
        assertTrue(backend.sms.get(backend.sms.size() - 1).startsWith("09121111111"));
    }

    /** Picking offline adds nothing; confirm's rules: no waste and a cost under 10 000 give their toasts and send nothing; Mashhad uses its own script. */
    @Test
    public void minimumCostNoWasteAndMashhad() {
        Backend backend = TestEnv.backend();
        // The order count is taken first so the later checks can tell whether anything was sent.
        int orders = backend.orders.size();
        // Building the intent also sets the preferences to this Mashhad phone and city.
        Intent address = address("09152222222", "خراسان رضوی", "مشهد");
        Menu_list2 metals = Robolectric.buildActivity(Menu_list2.class, where("خراسان رضوی", "مشهد").putExtra("code", "3")).setup().get();
        RecyclerView iron = metals.findViewById(R.id.recymain_pas2);
        TestEnv.until("items", () -> WasteListsTest.row(iron, 0) != null);
        backend.down = true;
        // An offline pick gives the connection toast and adds nothing, so the order below starts
        // empty.
        assertEquals("اتصال اینترنت را بررسی کنید .", pick(metals, iron, 0));
        backend.down = false;

        Finish_solrirex order = Robolectric.buildActivity(Finish_solrirex.class, address).setup().get();
        TestEnv.until("waste", () -> order.recyclerView != null);
        // With no waste, confirm gives its toast and sends nothing; the dialog is then cancelled.
        submit(order).findViewById(R.id.btn_sabt_ok).performClick();
        assertEquals("لطفا پسماند مورد نظر برسی کنید.", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();

        pick(metals, iron, 0);
        submit(order).findViewById(R.id.btn_sabt_ok).performClick();
        // One iron pick costs 5500, below the 10 000 minimum, so confirm is refused.
        assertEquals("حداقل هزینه پسماند جهت دریافت 10 هزارتومان می باشد.", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        // Neither refusal reached the backend's order list.
        assertEquals(orders, backend.orders.size());

        pick(metals, iron, 0);
        // Two iron picks make 5500 × 2 = 11000, which meets the minimum and is sent.
        submit(order).findViewById(R.id.btn_sabt_ok).performClick();
        TestEnv.until("Mashhad order", () -> order.isFinishing());
        Map<String, String> sent = backend.orders.get(orders);
        // A Mashhad order is served by the Mashhad SMS script, which the backend's served paths
        // record.
        assertTrue(backend.served.contains("/solrirex/kavenegar/kavenegar-examples-php-master/src/sabt_send_sms_mashhad.php"));
        assertEquals("مشهد", sent.get("shahr_empty"));
        assertEquals("11000", sent.get("hazine"));
    }

    /** Leaving the order screen within the 3 s after submit opens no confirm dialog on it. */
    @Test
    public void leavingBeforeTheDialogOpens() {
        TestEnv.backend();
        Finish_solrirex order = Robolectric.buildActivity(Finish_solrirex.class, address("09121111111", "تهران", "تهران")).setup().get();
        order.findViewById(R.id.btn_fin).performClick();
        // Back is tapped right after submit, without waiting for the cost reply.
        order.findViewById(R.id.back_fin).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The dialog is due 3 s after submit; none shows once the screen has gone.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Taps a row and, in the dialog it opens, the add button; the toast of the reply. */
    private static String pick(FragmentActivity page, RecyclerView list, int position) {
        // Waits for the row, taps it, then waits until the add dialog is the page's only fragment,
        // which is why index 0 is read.
        TestEnv.until("row", () -> WasteListsTest.row(list, position) != null);
        WasteListsTest.row(list, position).performClick();
        TestEnv.until("dialog", () -> page.getSupportFragmentManager().getFragments().size() == 1);
        // The toast count is taken before the tap, so the wait ends on the reply to this pick.
        int toasts = ShadowToast.shownToastCount();
        ((DialogFragment) page.getSupportFragmentManager().getFragments().get(0)).getView().findViewById(R.id.btn_add_payment).performClick();
        TestEnv.until("reply", () -> ShadowToast.shownToastCount() > toasts);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Province and city extras, the only ones the item list pages are given here.
     */
    private static Intent where(String ostan, String shahr) {
        return new Intent().putExtra("ostan", ostan).putExtra("shahr", shahr);
    }

    /**
     * Writes the phone and city to preferences as a side effect, then builds extras shaped like
     * those the address list sends, with "ostan" joining province and city.
     */
    private static Intent address(String phone, String ostan, String shahr) {
        TestEnv.prefs().edit().putString("phone", phone).putString("shahr", shahr).commit();
        return new Intent().putExtra("ostan_empty", ostan).putExtra("shahr_empty", shahr).putExtra("ostan", ostan + " " + shahr)
                .putExtra("addres", "خیابان آزادی").putExtra("phone", phone).putExtra("type", "منزل")
                .putExtra("lat", "35.7").putExtra("lon", "51.3").putExtra("mantaqe", "منطقه 6");
    }

    /** Submit: the cost is fetched, and the confirm dialog opens 3 s later. */
    private static Dialog submit(Finish_solrirex order) {
        // Waits until the progress bar is GONE after the cost request, then idles 3 s for the
        // delayed confirm dialog, and returns the newest dialog.
        order.findViewById(R.id.btn_fin).performClick();
        TestEnv.until("cost", () -> order.progressBar.getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Reads a TextView's text as a string.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
